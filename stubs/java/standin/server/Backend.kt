/*
 * Stand-in backend, part 2: the data (standin/server/data.json), the state that calls change, and
 * the views that turn a stored record into the bean shapes the app reads (see StandinServer.kt).
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One Gson instance shared by tree for every value that is not null, a JsonElement or an Iterable.
 */
private val gson = Gson()

/**
 * Turns any value into a JSON tree. Null becomes JsonNull. A JsonElement is used as it is, not
 * copied. An Iterable is converted element by element, so a list of JsonObjects nests as objects.
 * Anything else goes through Gson's reflection.
 */
internal fun tree(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(tree(it)) } }
    else -> gson.toJsonTree(value)
}

/**
 * Builds an object in the order of the pairs. A key given twice keeps the later value, because add
 * replaces an existing member.
 */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, tree(v)) } }

/**
 * A deep copy, so that the views below can add, rename and remove fields without touching the
 * stored record.
 */
internal fun JsonObject.copy(): JsonObject = deepCopy()
/**
 * Returns the receiver, so puts chain as the views use them. A null value stores JsonNull; it does
 * not remove the key.
 */
internal fun JsonObject.put(key: String, value: Any?): JsonObject = apply { add(key, tree(value)) }

/** A field as text; numbers lose a trailing ".0", so ids compare the same however they were written. */
internal fun JsonObject.s(key: String): String? {
    // A missing key gives null, the same as a JSON null.
    val e = get(key) ?: return null
    if (e.isJsonNull) return null
    // Arrays and objects come back as their JSON text.
    if (!e.isJsonPrimitive) return e.toString()
    val p = e.asJsonPrimitive
    // Numbers are normalised: 2001.0 gives "2001" and 1E+3 gives "1000". A string such as "2001.0"
    // is returned unchanged, which is why ids also go through idOf.
    return if (p.isNumber) p.asBigDecimal.stripTrailingZeros().toPlainString() else p.asString
}

/**
 * Reads the field through s, so the string "12" and the number 12.0 both give 12. A fraction is
 * cut off (12.7 gives 12), and text that is not a number gives null.
 */
internal fun JsonObject.l(key: String): Long? = s(key)?.toBigDecimalOrNull()?.toLong()
/**
 * Narrows the Long with toInt, so values outside the Int range wrap.
 */
internal fun JsonObject.i(key: String): Int? = l(key)?.toInt()
/**
 * A missing or non-array field gives an empty list, never null.
 */
internal fun JsonObject.arr(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
internal fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * Normalises an id written as text: it trims, then drops one trailing ".0", so " 2001.0 " gives
 * "2001". Null gives "". Only ".0" is stripped, so "2001.00" stays as it is.
 */
internal fun idOf(value: String?): String = value?.trim()?.removeSuffix(".0") ?: ""

/** A request as the route handlers see it: path, query and body fields together, and the caller's tokens. */
internal class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val body: JsonElement?,
    val tokens: List<String>,
    val multipart: Boolean,
) {
    /**
     * Path variables, set after construction. p looks here before the query and body parameters.
     */
    var vars: Map<String, String> = emptyMap()
    /**
     * Null when no member is logged in, in which case me() refuses.
     */
    var member: JsonObject? = null

    /** The first non-blank value among the given parameter names (callers name the same thing differently). */
    fun p(vararg names: String): String? = names.firstNotNullOfOrNull { n -> (vars[n] ?: params[n])?.takeIf { it.isNotBlank() } }
    /**
     * A missing or non-numeric value gives the default. "3.9" gives 3.
     */
    fun int(default: Int, vararg names: String): Int = p(*names)?.toBigDecimalOrNull()?.toInt() ?: default
    /**
     * Comma-separated ids, each normalised, with empties dropped: "1, 2.0,,3" gives [1, 2, 3].
     */
    fun list(vararg names: String): List<String> = p(*names)?.split(',')?.map { idOf(it) }?.filter { it.isNotEmpty() } ?: emptyList()
    /**
     * A path variable normalised by idOf; a missing one gives "".
     */
    fun v(name: String): String = idOf(vars[name])

    /** The logged-in member, or the 401 answer that ResponseParser turns into its log-in prompt. */
    fun me(): JsonObject = member ?: throw Refused(401, "登录状态已过期，请重新登录")
}

/**
 * The three answers a route can give: JSON with an HTTP status, raw bytes with a content type, or
 * a score stream named by sport and group.
 */
internal sealed class Reply {
    class Json(val status: Int, val body: JsonElement) : Reply()
    class Bytes(val type: String, val bytes: ByteArray) : Reply()
    class Sse(val sport: String, val group: String) : Reply()
}

/** A refused call: answered as the error envelope {code,msg}. */
internal class Refused(val code: Int, message: String, val httpStatus: Int = 200) : RuntimeException(message)

/**
 * Table names come from the prefix: "fb" gives fbMatches, fbTeams, fbCompetitions, fbCategories
 * and fbCountries.
 */
internal class Sport(val name: String, val prefix: String) {
    val matches = "${prefix}Matches"
    val teams = "${prefix}Teams"
    val competitions = "${prefix}Competitions"
    val categories = "${prefix}Categories"
    val countries = "${prefix}Countries"
    /**
     * The first status that counts as over: 8 for football, 10 for basketball.
     */
    val finished = if (prefix == "fb") 8 else 10
    /**
     * Live means status 2 up to finished minus one: 2..7 for football, 2..9 for basketball. Status
     * 1 and null are not live.
     */
    fun isLive(status: Int?) = status != null && status in 2 until finished
}

/**
 * Keeps all state in memory. The tables from data.json are changed in place by calls, and the maps
 * below hold per-member state keyed by memberId. baseUrl is read again on each url call.
 */
internal class Backend(private val baseUrl: () -> String) {
    val football = Sport("football", "fb")
    val basketball = Sport("basketball", "bb")
    /**
     * "basketball" or "2" selects basketball; any other name, null included, selects football.
     */
    fun sport(name: String?) = if (name == "basketball" || name == "2") basketball else football

    private val zone: ZoneId = ZoneId.systemDefault()
    /**
     * Truncated to the minute. Every relative time in the data is computed from this instant, so
     * those times stay fixed while the server runs.
     */
    private val started: LocalDateTime = LocalDateTime.now(zone).withSecond(0).withNano(0)
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    /**
     * Must come before tables, which reads it, because property initialisers and the init block
     * run in the order they are written.
     */
    private val root: JsonObject = load()
    /**
     * Only top-level arrays become tables, and each element must be an object or asJsonObject
     * throws. The lists hold the same JsonObjects as root, so edits to records show in both.
     * Top-level objects such as configs stay reachable through config and section.
     */
    val tables: Map<String, MutableList<JsonObject>> = root.entrySet()
        .filter { it.value.isJsonArray }
        .associate { (k, v) -> k to v.asJsonArray.map { it.asJsonObject }.toMutableList() }

    /** Match minutes (football) or scoring steps (basketball) since the server started. */
    var clock = 0
    /**
     * newId increments before it returns, so the first id handed out is "100001".
     */
    var nextId = 100_000L
    val tokens = HashMap<String, String>()          // token -> memberId
    val captchas = HashMap<String, String>()        // captcha uuid -> answer
    var lastCaptcha: String? = null
    val smsCodes = HashMap<String, String>()        // phone -> code
    val collects = HashMap<String, MutableSet<String>>()   // memberId -> "fbMatches:2001", "bbTeams:1601", ...
    /**
     * Each member's bought plans, which bought searches by solutionId.
     */
    val purchases = HashMap<String, MutableList<JsonObject>>()
    /**
     * Each member's account lines, newest first, because charge inserts at index 0.
     */
    val statements = HashMap<String, MutableList<JsonObject>>()
    val checkins = HashMap<String, MutableSet<LocalDate>>()
    /**
     * Keyed "memberId:key" by setting and saveSetting.
     */
    val settings = HashMap<String, JsonObject>()
    val reservations = HashMap<String, MutableSet<String>>()
    val liveFollows = HashMap<String, MutableSet<String>>()
    val orders = HashMap<String, JsonObject>()
    val groupJoins = HashMap<String, MutableSet<String>>() // memberId -> fans-group ids let in by apply
    /**
     * Used only by digits.
     */
    private val random = java.util.Random()

    /**
     * Fills in derived time fields on the loaded records. It runs after every field above is set,
     * so table and the maps are ready.
     */
    init {
        for (sport in listOf(football, basketball)) for (m in table(sport.matches)) {
            // A match without day or at defaults to today at 12:00.
            val t = timeOf(m.i("day") ?: 0, m.s("at") ?: "12:00")
            // Epoch seconds in the system zone, alongside two display formats.
            m.put("matchTime", t.atZone(zone).toEpochSecond())
            m.put("matchTimeFormat", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
            m.put("matchTimeFormat1", t.format(DateTimeFormatter.ofPattern("MM-dd HH:mm")))
        }
        for (s in table("solutions")) {
            // The deadline is hoursLeft after start, 24 hours by default; createTime is always six
            // hours before start.
            s.put("solutionDeadline", started.plusHours(s.l("hoursLeft") ?: 24).format(dateTime))
            s.put("createTime", started.minusHours(6).format(dateTime))
        }
        for (live in table("lives")) {
            // The air time is airDay days after start. A live with liveStatus 1 is moved one hour
            // earlier, so it shows as already on air: airDay 0 gives start minus one hour.
            val air = started.plusDays(live.l("airDay") ?: 0).minusHours(if (live.i("liveStatus") == 1) 1 else 0)
            live.put("airtime", air.format(dateTime)).put("startTime", air.format(dateTime)).put("endTime", "")
        }
        // Coupons are valid from ten days before start until validityDays after it, 30 by default.
        for (c in table("coupons")) {
            val days = c.l("validityDays") ?: 30
            c.put("validityStartTime", started.minusDays(10).format(dateTime))
            c.put("validityEndTime", started.plusDays(days).format(dateTime))
            c.put("distributionTime", started.minusDays(10).format(dateTime))
        }
        // Every seeded member gets empty purchase and statement lists, as newMember does. A member
        // without memberId makes construction throw.
        for (m in table("members")) {
            val id = m.s("memberId")!!
            purchases[id] = mutableListOf()
            statements[id] = mutableListOf()
        }
    }

    /**
     * Reads the data from the class path through StandinServer's class loader. A missing resource
     * fails construction with IllegalStateException.
     */
    private fun load(): JsonObject {
        val stream = StandinServer::class.java.getResourceAsStream("/standin/server/data.json")
            ?: error("standin/server/data.json is not on the class path")
        return stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    /** "HH:mm" on day offset [day], or now plus/minus "+HH:mm"/"-HH:mm". */
    private fun timeOf(day: Int, at: String): LocalDateTime {
        if (at.startsWith("+") || at.startsWith("-")) {
            val (h, m) = at.substring(1).split(':').map { it.toLong() }
            // The sign applies to the whole of h*60+m, not to the hours alone.
            val minutes = (h * 60 + m) * (if (at.startsWith("-")) -1 else 1)
            return started.plusDays(day.toLong()).plusMinutes(minutes)
        }
        return LocalDate.now(zone).plusDays(day.toLong()).atTime(LocalTime.parse(at))
    }

    /**
     * The current time, not the start time, formatted like every stored date-time.
     */
    fun now(): String = LocalDateTime.now(zone).format(dateTime)
    fun today(): LocalDate = LocalDate.now(zone)
    /**
     * A null epoch gives 1970-01-01 in the system zone.
     */
    fun dateOf(epochSecond: Long?): LocalDate = java.time.Instant.ofEpochSecond(epochSecond ?: 0).atZone(zone).toLocalDate()
    fun newId(): String = (++nextId).toString()
    /**
     * n random decimal digits; a leading zero is possible, and n of 0 or less gives "".
     */
    fun digits(n: Int): String = (1..n).joinToString("") { random.nextInt(10).toString() }

    /**
     * An unknown name gives a new empty list each time. It is not entered in tables, so anything
     * added to it is not kept.
     */
    fun table(name: String): MutableList<JsonObject> = tables[name] ?: mutableListOf()
    /**
     * Compares normalised ids on both sides, so a record stored as 2001 is found by "2001.0" or "
     * 2001".
     */
    fun find(name: String, idField: String, id: String?): JsonObject? = table(name).firstOrNull { it.s(idField) == idOf(id) }
    /**
     * A missing record is refused with code 500 and the name passed as what.
     */
    fun need(name: String, idField: String, id: String?, what: String): JsonObject =
        find(name, idField, id) ?: throw Refused(500, "${what}不存在")
    /**
     * A value of the top-level configs object as text; null when the object or the key is absent.
     */
    fun config(key: String): String? = root.o("configs")?.s(key)
    /**
     * The top-level element itself, not a copy; JsonNull when absent.
     */
    fun section(key: String): JsonElement = root.get(key) ?: JsonNull.INSTANCE

    // ---- members and tokens ----

    fun memberByToken(tokensSent: List<String>): JsonObject? =
        tokensSent.firstNotNullOfOrNull { tokens[it] }?.let { find("members", "memberId", it) }

    /**
     * Members whose cancelFlag is "1" are skipped, so a cancelled account's phone number can sign
     * up again through newMember.
     */
    fun memberByPhone(phone: String): JsonObject? = table("members").firstOrNull { it.s("phoneNumber") == phone && it.s("cancelFlag") != "1" }

    /**
     * Creates a member with default level, balance 0 and empty follow lists, and registers empty
     * purchase and statement lists, as init does for seeded members.
     */
    fun newMember(phone: String): JsonObject {
        val id = newId()
        val m = obj(
            "memberId" to id, "phoneNumber" to phone, "password" to "", "nickName" to "用户" + phone.takeLast(4),
            "avatar" to "{base}img/member-$id.png", "levelCode" to "V1", "levelName" to "青铜会员", "levelIcon" to "{base}img/level-v1.png",
            "levelColor" to "#B87333", "inviteCode" to "RB$id", "referee" to 0, "realName" to "", "idNumber" to "", "realNameFlag" to "0",
            "cancelFlag" to "0", "balance" to 0, "status" to "0", "memberNo" to "M$id", "nextUpgradeGrowth" to 100, "totalConsumption" to 0,
            "follows" to emptyList<String>(), "fanClubs" to emptyList<String>(), "createTime" to now(),
        )
        // Added to the members table, so find and memberByPhone see the new member from now on.
        table("members").add(m)
        purchases[id] = mutableListOf()
        statements[id] = mutableListOf()
        return m
    }

    /**
     * Maps a random token to the memberId. The access and refresh tokens have the same value. The
     * expiry fields are only reported: nothing here removes an entry from tokens.
     */
    fun issueToken(member: JsonObject): JsonObject {
        val token = "standin-" + java.util.UUID.randomUUID().toString().replace("-", "")
        tokens[token] = member.s("memberId")!!
        return obj(
            "scope" to "app", "openid" to null, "access_token" to token, "refresh_token" to token, "expire_in" to 604800,
            "refresh_expire_in" to 604800, "client_id" to "app", "user_id" to member.s("memberId"),
        )
    }

    /**
     * Throws when the record has no memberId.
     */
    fun id(member: JsonObject): String = member.s("memberId")!!
    /**
     * An absent balance counts as 0.
     */
    fun balance(member: JsonObject): Long = member.l("balance") ?: 0

    /** Takes [amount] fen from the member's balance and writes a statement line, or refuses when it is short. */
    fun charge(member: JsonObject, amount: Long, businessType: String, title: String, businessId: String): String {
        // An amount of zero or less charges nothing and writes no statement, but still returns a
        // fresh id.
        if (amount <= 0) return newId()
        // The check comes before any change, so a refused charge leaves the balance and totals
        // untouched.
        if (amount > balance(member)) throw Refused(500, "余额不足，请先充值")
        member.put("balance", balance(member) - amount)
        member.put("totalConsumption", (member.l("totalConsumption") ?: 0) + amount)
        val bizId = newId()
        // The line goes at the front, with a negative change and the balance after the charge.
        // Balance 500 and amount 200 give balance 300 and a line of -200 with balance 300.
        statements.getOrPut(id(member)) { mutableListOf() }.add(0, obj(
            "statementId" to bizId, "memberId" to id(member), "statementTime" to now(), "businessType" to businessType,
            "businessTitle" to title, "businessId" to businessId, "changeType" to "2", "changeAmount" to -amount,
            "balance" to balance(member), "statementCurrency" to "红币", "remark" to title,
            "memberName" to member.s("phoneNumber"), "memberNickName" to member.s("nickName"),
        ))
        // Returns the new statement's id, not the businessId passed in.
        return bizId
    }

    /**
     * The key is "table:id" with the id normalised; a null member never has a collect mark.
     */
    fun collected(member: JsonObject?, table: String, id: String?): Boolean =
        member != null && "$table:${idOf(id)}" in collects[id(member)].orEmpty()

    /** Flips the member's collect mark on a record; true when it is now collected. */
    fun toggleCollect(member: JsonObject, table: String, id: String): Boolean {
        val set = collects.getOrPut(id(member)) { mutableSetOf() }
        val key = "$table:${idOf(id)}"
        // remove succeeding means the mark was there and is now gone, so false. Otherwise the key
        // is added and add returns true.
        return if (set.remove(key)) false else set.add(key)
    }

    /**
     * Entries are normalised with idOf; a null member or a missing list gives an empty list.
     */
    fun follows(member: JsonObject?): List<String> = member?.arr("follows")?.map { idOf(it.asString) } ?: emptyList()

    fun setFollow(member: JsonObject, expertId: String, follow: Boolean) {
        // A missing expert is refused even when nothing would change.
        val expert = need("experts", "expertId", expertId, "专家")
        val now = follows(member).toMutableList()
        // Already in the wanted state: nothing changes, so fansCount moves only on a real flip.
        if (follow == (expertId in now)) return
        if (follow) now.add(expertId) else now.remove(expertId)
        member.put("follows", now)
        expert.put("fansCount", (expert.l("fansCount") ?: 0) + if (follow) 1 else -1)
    }

    /**
     * The member's purchase record of this plan, or null when not bought or when there is no
     * member.
     */
    fun bought(member: JsonObject?, solutionId: String?): JsonObject? =
        member?.let { m -> purchases[id(m)]?.firstOrNull { it.s("solutionId") == idOf(solutionId) } }

    /**
     * Null without a member or when nothing is saved under the key.
     */
    fun setting(member: JsonObject?, key: String): JsonObject? = member?.let { settings["${id(it)}:$key"] }
    fun saveSetting(member: JsonObject, key: String, value: JsonObject) {
        settings["${id(member)}:$key"] = value
    }

    // ---- views: stored records in the shapes of the app's beans ----

    fun memberView(m: JsonObject): JsonObject = m.copy().apply {
        // Removed only from the copy; the stored member keeps its password and lists.
        remove("password"); remove("follows"); remove("fanClubs")
        // Written again so that an absent balance shows as 0.
        put("balance", balance(m))
        // The same values under the other names the app's beans read.
        put("nickname", m.s("nickName")).put("userId", m.s("memberId")).put("username", m.s("nickName"))
    }

    fun expertView(e: JsonObject, me: JsonObject?): JsonObject {
        val id = e.s("expertId")!!
        // Counts every stored plan of this expert, whatever its deadline.
        val solutions = table("solutions").count { it.s("expertId") == id }
        val followed = id in follows(me)
        val live = e.s("liveId")?.let { find("lives", "liveId", it) }
        return e.copy().apply {
            remove("hot")
            // isLiving is true only when the linked live exists and its liveStatus is 1.
            put("id", id).put("name", e.s("nickName")).put("isLiving", live?.i("liveStatus") == 1)
            put("expertName", e.s("nickName")).put("expertAvatar", e.s("avatar")).put("expertTag", e.s("tag"))
            put("expertIntro", e.s("introduce")).put("solutionCount", solutions).put("solutionNum", solutions)
            put("expertFansCount", e.l("fansCount")).put("socialCount", e.l("fansCount"))
            put("whetherFollow", followed).put("isAttention", followed).put("isFollow", followed)
            // liveId is shown only while that live is on air.
            if (live?.i("liveStatus") != 1) { remove("liveId") }
        }
    }

    fun teamView(sport: Sport, t: JsonObject, me: JsonObject?): JsonObject = t.copy().apply {
        // 1 when the member has the team collected under the key sport.teams:teamId, else 0.
        put("collectFlag", if (collected(me, sport.teams, t.s("teamId"))) 1 else 0)
        put("teamName", t.s("nameZh")).put("name", t.s("nameZh")).put("logo", t.s("teamLogo"))
    }

    fun competitionView(sport: Sport, c: JsonObject, me: JsonObject?): JsonObject = c.copy().apply {
        remove("stages")
        // Here id is numeric (via l), unlike the text ids used for lookups.
        put("competitionName", c.s("nameZh")).put("name", c.s("nameZh")).put("logo", c.s("competitionLogo")).put("id", c.l("competitionId"))
        put("collectFlag", if (collected(me, sport.competitions, c.s("competitionId"))) 1 else 0)
    }

    /** A match as it stands now: the stored state moved on by the clock (live matches only). */
    fun liveState(sport: Sport, m: JsonObject): JsonObject {
        // Works on a copy, so the clock's effect is never written back: each call recomputes from
        // the stored base plus clock.
        val cur = m.copy()
        // A match without a status counts as 1, which is not live, and comes back unchanged.
        val status = m.i("statusId") ?: 1
        if (!sport.isLive(status)) return cur
        if (sport === football) {
            val base = m.i("time") ?: 0
            // Capped at 90. With base 40 and clock 10, t is 50, and status 2 turns into 4 because
            // t is past 45.
            val t = minOf(90, base + clock)
            cur.put("time", t)
            if (status == 2 && t > 45) cur.put("statusId", 4)
            // Score objects missing from the record are created in the copy, so the bumps below
            // have somewhere to land.
            val home = cur.o("homeScore") ?: JsonObject().also { cur.add("homeScore", it) }
            val away = cur.o("awayScore") ?: JsonObject().also { cur.add("awayScore", it) }
            for (e in m.arr("events").map { it.asJsonObject }) {
                val minute = e.i("minute") ?: continue
                // Only events in the span (base, t] are added on top of the stored score. Events
                // with no minute are skipped. A goal at 44 also raises halfScore, because 44 is at
                // most 45.
                if (minute <= base || minute > t) continue
                val score = if (e.s("side") == "home") home else away
                fun bump(k: String) = score.put(k, (score.i(k) ?: 0) + 1)
                when (e.s("type")) {
                    "goal" -> { bump("score"); if (minute <= 45) bump("halfScore") }
                    "corner" -> bump("cornerKicks")
                    "yellow" -> bump("yellowCards")
                    "red" -> bump("redCards")
                }
            }
        } else {
            // Basketball points go to the field of the current period: status 2–3 first, 4–5
            // second, 6–7 third, 8 fourth, anything else overtime.
            val field = when (status) { 2, 3 -> "firstScore"; 4, 5 -> "secondScore"; 6, 7 -> "threeScore"; 8 -> "fourScore"; else -> "overtimeScore" }
            // Each clock step applies the next [home, away] pair, cycling. Script [[2,0],[0,3]]
            // with clock 3 adds 4 for home and 3 for away.
            val script = m.arr("script").map { s -> s.asJsonArray.map { it.asInt } }
            val home = cur.o("homeScore") ?: JsonObject().also { cur.add("homeScore", it) }
            val away = cur.o("awayScore") ?: JsonObject().also { cur.add("awayScore", it) }
            if (script.isNotEmpty()) for (k in 0 until clock) {
                val step = script[k % script.size]
                home.put(field, (home.i(field) ?: 0) + step[0])
                away.put(field, (away.i(field) ?: 0) + step[1])
            }
            // 20 seconds per step off a 300-second period, wrapping. Clock 4 gives 220, shown as
            // "03:40"; clock 15 gives 300, shown as "05:00".
            val remain = 300 - (20 * clock) % 300
            val period = when (status) { 2, 3 -> 1; 4, 5 -> 2; 6, 7 -> 3; 8 -> 4; else -> 5 }
            val timer = obj("period" to period, "time" to "%02d:%02d".format(remain / 60, remain % 60), "remainTime" to remain,
                "walk" to 1, "countdown" to 1, "updatedAt" to System.currentTimeMillis() / 1000)
            cur.add("timer", timer)
            // Also copied to the top level, where pushOf reads remainTime and updatedAt.
            cur.put("remainTime", remain).put("walk", 1).put("countdown", 1).put("updatedAt", System.currentTimeMillis() / 1000)
        }
        return cur
    }

    fun matchView(sport: Sport, m: JsonObject, me: JsonObject?): JsonObject {
        // Starts from the clock-advanced state, so scores and minute are current.
        val v = liveState(sport, m)
        val comp = find(sport.competitions, "competitionId", m.s("competitionId"))
        val home = find(sport.teams, "teamId", m.s("homeTeamId"))
        val away = find(sport.teams, "teamId", m.s("awayTeamId"))
        v.put("categoryId", comp?.l("categoryId")).put("countryId", comp?.l("countryId"))
        v.put("competitionName", comp?.s("nameZh")).put("competitionLogo", comp?.s("competitionLogo"))
        // A missing team gives an empty name but a null logo.
        v.put("homeName", home?.s("nameZh") ?: "").put("homeLogo", home?.s("teamLogo"))
        v.put("awayName", away?.s("nameZh") ?: "").put("awayLogo", away?.s("teamLogo"))
        // Two forms of the same collect test: 1/0 and "yes"/"no".
        v.put("collectFlag", if (collected(me, sport.matches, m.s("matchId"))) 1 else 0)
        v.put("collect", if (collected(me, sport.matches, m.s("matchId"))) "yes" else "no")
        v.put("serverTime", System.currentTimeMillis() / 1000).put("id", m.l("matchId"))
        // Counts the plans whose matchIds include this match, scanning every plan on each call.
        v.put("solutionCount", table("solutions").count { s -> s.arr("matchIds").any { idOf(it.asString) == m.s("matchId") } })
        // A football match that has no minute yet gets 0.
        if (sport === football && v.get("time") == null) v.put("time", 0)
        listOf("events", "script", "day", "at", "hot", "recommend").forEach { v.remove(it) }
        return v
    }

    /** The push a score stream sends for one live match (MatchTlivePushVo / BasketballMatchLivePushVo). */
    fun pushOf(sport: Sport, m: JsonObject): JsonObject {
        val v = liveState(sport, m)
        val push = obj("matchId" to m.l("matchId"), "statusId" to v.i("statusId"), "homeScore" to v.get("homeScore"), "awayScore" to v.get("awayScore"))
        if (sport === football) {
            val t = v.i("time") ?: 0
            push.put("time", t).put("serverTime", System.currentTimeMillis() / 1000)
                .put("firstKickOffTime", m.l("matchTime")).put("secondKickOffTime", (m.l("matchTime") ?: 0) + 60 * 60)
            val home = find(sport.teams, "teamId", m.s("homeTeamId"))
            val away = find(sport.teams, "teamId", m.s("awayTeamId"))
            // Event type to push code and label; an unknown type gives code 0.
            val names = mapOf("goal" to (1 to "进球"), "corner" to (2 to "角球"), "yellow" to (3 to "黄牌"), "red" to (4 to "红牌"))
            // Lists the events up to the current minute; one without a minute counts as 99.
            // tliveId is matchId*100 plus the index after filtering, so match 2001's third event
            // gives 200102.
            push.add("tlive", tree(m.arr("events").map { it.asJsonObject }.filter { (it.i("minute") ?: 99) <= t }.mapIndexed { n, e ->
                val side = if (e.s("side") == "home") 1 else 2
                val (type, name) = names[e.s("type")] ?: (0 to "事件")
                obj("tliveId" to (m.l("matchId")!! * 100 + n), "matchId" to m.l("matchId"), "homeAwayFlag" to side, "position" to side, "main" to 1,
                    "teamId" to if (side == 1) home?.l("teamId") else away?.l("teamId"), "tliveType" to type, "tliveTypeName" to name,
                    "time" to "${e.i("minute")}'", "data" to "${e.i("minute")}' $name - ${(if (side == 1) home else away)?.s("nameZh")}")
            }))
            // Stats come from the clock-advanced scores; a missing count is 0.
            val hs = v.o("homeScore") ?: JsonObject()
            val aws = v.o("awayScore") ?: JsonObject()
            push.add("stats", tree(listOf(2 to "cornerKicks", 3 to "yellowCards", 4 to "redCards").map { (type, k) ->
                obj("type" to type, "home" to (hs.i(k) ?: 0), "away" to (aws.i(k) ?: 0))
            }))
        } else {
            // For a match that is not live, these come only from stored fields and are null when
            // absent.
            push.put("periodCount", v.i("periodCount")).add("timer", v.get("timer"))
            push.put("remainTime", v.i("remainTime")).put("updatedAt", v.l("updatedAt")).put("walk", 1).put("countdown", 1)
        }
        return push
    }

    /** What a score stream sends now: every live match of the sport, or only the match whose id is the group. */
    fun scoreEvents(sportName: String, group: String): List<JsonObject> {
        val sport = sport(sportName)
        val live = table(sport.matches).filter { sport.isLive(it.i("statusId")) }
        // The group is tried as a match id.
        val only = live.filter { it.s("matchId") == idOf(group) }
        // When the group names a match of this sport, only that match is pushed, and only while it
        // is live. Any other group, such as "all", pushes every live match of the sport.
        return (if (find(sport.matches, "matchId", group) != null) only else live).map { pushOf(sport, it) }
    }

    fun matchBrief(sportName: String, matchId: String): JsonObject? {
        // "basketball" searches basketball and then football. Names other than "basketball" and
        // "2" search football and then basketball.
        for (sport in listOf(sport(sportName), if (sportName == "basketball") football else basketball)) {
            val m = find(sport.matches, "matchId", matchId) ?: continue
            // Built without a member, so collect flags are 0; the scores are clock-advanced.
            val v = matchView(sport, m, null)
            return obj("matchId" to m.l("matchId"), "competitionId" to m.l("competitionId"), "competitionName" to v.s("competitionName"),
                "homeName" to v.s("homeName"), "awayName" to v.s("awayName"), "matchTime" to m.l("matchTime"),
                "matchTimeFormat" to m.s("matchTimeFormat"), "teamReverse" to null, "issue" to (m.s("colorIssue") ?: ""),
                "lotteryType" to 1, "homeScore" to v.get("homeScore"), "awayScore" to v.get("awayScore"), "statusId" to v.i("statusId"))
        }
        // Null when the match is in neither sport's table.
        return null
    }

    /** A plan in the fields that the app's several plan beans read; the content only when [me] may see it. */
    fun solutionView(s: JsonObject, me: JsonObject?, detail: Boolean = false): JsonObject {
        val id = s.s("solutionId")!!
        val expert = find("experts", "expertId", s.s("expertId"))?.let { expertView(it, me) }
        val purchase = bought(me, id)
        val price = s.l("solutionPrice") ?: 0
        // Free plans are visible to anyone, even without a member; paid ones only after purchase.
        val visible = price == 0L || purchase != null
        val sportName = s.s("sport") ?: "football"
        val category = s.s("solutionCategory")
        // Matches found in neither sport are dropped; each brief gets the plan's lotteryTypeName.
        val matches = s.arr("matchIds").mapNotNull { mid -> matchBrief(sportName, mid.asString)?.put("lotteryTypeName", s.s("lotteryTypeName")) }
        // Repeats the same values under every name the app's plan beans read. buyPersonTime scans
        // the purchases of all members.
        val v = obj(
            "solutionId" to id, "solutionName" to s.s("solutionName"), "title" to s.s("solutionName"), "name" to s.s("solutionName"),
            "solutionPrice" to price, "price" to price, "solutionIntroduce" to s.s("solutionIntroduce"), "introduce" to s.s("solutionIntroduce"),
            "intro" to s.s("solutionIntroduce"), "solutionIntro" to s.s("solutionIntroduce"),
            "solutionCategory" to category, "category" to category, "gameplay" to s.s("gameplay"), "solutionType" to s.s("solutionType"),
            "type" to s.s("solutionType"), "solutionTag" to s.s("solutionTag"), "tag" to s.s("solutionTag"),
            "visitTimes" to s.l("visitTimes"), "visitNum" to s.l("visitNum"), "solutionDeadline" to s.s("solutionDeadline"),
            "deadline" to s.s("solutionDeadline"), "duration" to s.l("hoursLeft"), "expertId" to s.s("expertId"),
            "expertName" to expert?.s("nickName"), "expertAvatar" to expert?.s("avatar"), "expertTag" to expert?.s("tag"),
            "createTime" to s.s("createTime"), "updateTime" to s.s("createTime"), "expiredToView" to 0,
            "buyPersonTime" to purchases.values.sumOf { list -> list.count { it.s("solutionId") == id } },
            "matchResultContent" to s.s("matchResult"), "footballMatchs" to matches, "expert" to expert,
            "isFree" to (price == 0L), "chargeStatus" to if (price == 0L) "0" else "1",
        )
        // Only detail views carry the content. A hidden plan gets an empty contents array and a
        // null contentKey.
        if (detail) {
            v.put("visible", visible).put("buyStatus", if (purchase != null) 1 else 0)
            v.put("solutionContents", if (visible) s.get("contents") else JsonArray())
            v.put("contentKey", if (visible) "content-$id" else null).put("matchResult", s.s("matchResult"))
            v.put("solutionDuration", s.l("hoursLeft")).put("solutionBuyTime", purchase?.s("buyTime"))
            v.put("solutionValidTime", s.s("solutionDeadline"))
        }
        return v
    }

    fun liveView(live: JsonObject, me: JsonObject?): JsonObject {
        // A missing expert leaves the expert fields null but still adds the nested object.
        val expert = find("experts", "expertId", live.s("expertId"))
        return live.copy().apply {
            remove("airDay")
            put("expertAvatar", expert?.s("avatar")).put("expertName", expert?.s("nickName"))
            add("expert", obj("id" to expert?.s("expertId"), "name" to expert?.s("nickName"), "tag" to expert?.s("tag"), "isLiving" to (live.i("liveStatus") == 1)))
            put("itemType", "live").put("adLoadFailed", false)
            // Both flags come from the member's sets of liveIds and are false without a member.
            put("isReserva", me != null && live.s("liveId") in reservations[id(me)].orEmpty())
            put("isFollow", me != null && live.s("liveId") in liveFollows[id(me)].orEmpty())
        }
    }

    /**
     * Drops memberId from a copy; the stored coupon keeps it.
     */
    fun couponView(c: JsonObject): JsonObject = c.copy().apply { remove("memberId") }

    /**
     * baseUrl is called on every use, so a changed base shows at once.
     */
    fun url(path: String): String = baseUrl() + path
}
