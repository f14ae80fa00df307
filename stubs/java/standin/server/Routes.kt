/*
 * Stand-in backend, part 3: the route table, path patterns to a handful of generic handlers (pages
 * and lists with filters, details by id, collect/follow toggles, log-in, buying and other balance
 * changes, settings, config texts). Unknown ids get the error envelope, unknown paths HTTP 404.
 * See StandinServer.kt.
 *
 * Most paths are the ones the request helpers in com.kh.redball.base spell out. For the MyNetworkV2
 * members whose path the code does not spell out, this server answers (parameter names in brackets;
 * each handler also takes the other names the callers use):
 *   picture code          GET  auth/code                                  -> {captchaEnabled, uuid, img}
 *   SMS code              GET  resource/sms/code [phonenumber, captchaKey, captchaValue]
 *   log-in                POST auth/login [grantType=sms: phonenumber, smsCode | grantType=password: username, password]
 *                              (also auth/sms/login, auth/password/login, auth/social/bind-phone) -> BeanLoginV2
 *   log-out               POST auth/logout
 *   app version           GET  appVersion?channel=hqb                     -> {data: BeanAppVersion}
 *   config value / text   GET  system/config/configKey/{key}, system/config/content/{key}
 *   protocol page         GET  system/agreement/{agreement|policy|about_us} -> BeanProtocolDetailV2
 *   help guides           GET  system/guide/list [category 0 faq | 1 manual, pageNum, pageSize]
 *   follow an expert      POST member/follow/follow/{expertId}, member/follow/unfollow/{expertId}
 *   follow a live room    POST expert/app/live/follow/{liveId} [type 1 follow | 2 unfollow | none flips]
 *   coupons               GET  member/coupon/list [couponStatus 1 unused | 2 used | 3 expired, pageNum, pageSize]
 *                         GET  member/coupon/available/{solutionId}, member/coupon/unavailable/{solutionId}
 *   bought plans          GET  member/solution/list [solutionType, pageNum, pageSize]
 *   recharge orders       GET  member/recharged/list [pageNum, pageSize]
 *   nickname / avatar     PUT  member/member/nick-name [nickName], member/member/avatar [avatar]
 *   password              PUT  member/member/password [captchaKey, captchaValue, smsCode, newPassword, phonenumber]
 *   phone number          PUT  member/member/mobile/verify [captchaKey, captchaValue, smsCode], member/member/mobile [.., phonenumber]
 *   real name             POST member/member/real-name [realName, idNumber, smsCode]
 *   feedback / upload     POST system/feedback [content, pictures], resource/oss/upload -> {url, fileName, ossId}
 *   live room extras      GET  expert/app/live/description/{liveId} -> String, expert/app/live/counter/{groupId},
 *                              expert/app/live/expense-top/{liveId}, expert/app/fav-info/{expertId};
 *                         PUT  expert/app/live/exit/{liveId}/{visitSessionId}
 *   IM app id             GET  expert/im-auht/app-id
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.IMRestApi

internal class Routes(private val b: Backend, private val closeStreams: (String) -> Unit) {

    private class Route(val pattern: List<String>, val handler: (Call) -> Reply) {
        val literals = pattern.count { !it.startsWith("{") }
        fun match(path: List<String>): Map<String, String>? {
            if (path.size != pattern.size) return null
            val vars = HashMap<String, String>()
            for ((p, s) in pattern.zip(path)) {
                if (p.startsWith("{")) vars[p.trim('{', '}')] = s else if (p != s) return null
            }
            return vars
        }
    }

    private val routes = ArrayList<Route>()

    private fun on(vararg patterns: String, handler: (Call) -> Reply) {
        for (p in patterns) routes.add(Route(p.split('/').filter { it.isNotEmpty() }, handler))
    }

    /** Registers a pattern once for each sport, with the sport's name in place of {sport}. */
    private fun each(vararg patterns: String, handler: (Sport, Call) -> Reply) {
        for (sport in listOf(b.football, b.basketball)) on(*patterns.map { it.replace("{sport}", sport.name) }.toTypedArray()) { handler(sport, it) }
    }

    fun dispatch(call: Call): Reply {
        call.member = b.memberByToken(call.tokens)
        val path = call.path.split('/').filter { it.isNotEmpty() }
        var best: Route? = null
        var vars: Map<String, String>? = null
        for (r in routes) {
            val m = r.match(path) ?: continue
            if (best == null || r.literals > best.literals) { best = r; vars = m }
        }
        if (best == null) return Reply.Json(404, obj("code" to 404, "msg" to "接口不存在: /${call.path}"))
        call.vars = vars!!
        return best.handler(call)
    }

    // ---- generic answers ----

    private fun ok(data: Any?): Reply = Reply.Json(200, obj("code" to 200, "msg" to "操作成功", "data" to data))

    /** A page of [rows] by pageNum/pageSize (the app also says current/size or pageNumber). */
    private fun page(c: Call, rows: List<JsonElement>): Reply {
        val (from, to) = slice(c, rows.size)
        return Reply.Json(200, obj("code" to 200, "msg" to "查询成功", "total" to rows.size, "rows" to rows.subList(from, to)))
    }

    /** The older list shape, BeanList: {pageNumber, pageSize, records, totalPage, totalRow} as data. */
    private fun oldPage(c: Call, rows: List<JsonElement>): Reply {
        val (from, to) = slice(c, rows.size)
        val size = c.int(10, "pageSize", "size").coerceAtLeast(1)
        return ok(obj("pageNumber" to c.int(1, "pageNumber", "pageNum", "current"), "pageSize" to size,
            "records" to rows.subList(from, to), "totalPage" to (rows.size + size - 1) / size, "totalRow" to rows.size))
    }

    private fun slice(c: Call, total: Int): Pair<Int, Int> {
        val size = c.int(10, "pageSize", "size", "limit").coerceAtLeast(1)
        val pageNo = c.int(1, "pageNum", "current", "pageNumber", "page").coerceAtLeast(1)
        val from = minOf(total, (pageNo - 1) * size)
        return from to minOf(total, from + size)
    }

    private fun text(c: Call): String? = c.p("searchValue", "searchKey", "keyword", "likeSearchValue", "name", "key")
    private fun has(o: JsonObject, text: String?, vararg fields: String) = text == null || fields.any { o.s(it)?.contains(text, true) == true }

    // ---- matches ----

    /** Matches of a sport as the score lists filter them: by list kind, date, filterType and competition ids. */
    private fun matchList(sport: Sport, c: Call, kind: String): List<JsonObject> {
        val me = c.member
        val date = c.p("queryDate", "date")?.take(10)
        val comps = c.list("competitionIdList", "competitionIds", "leagueIds", "competitionId")
        val filter = c.p("filterType", "matchTypes", "type")
        return b.table(sport.matches).filter { m ->
            val status = m.i("statusId") ?: 1
            val kindOk = when (kind) {
                "live" -> sport.isLive(status)
                "schedule" -> status == 1
                "result" -> status == sport.finished
                "recommend" -> m.i("recommend") == 1 && status != sport.finished
                "hot" -> status != sport.finished && (m.i("hot") == 1 || b.find(sport.competitions, "competitionId", m.s("competitionId"))?.i("hot") == 1)
                "collect" -> b.collected(me, sport.matches, m.s("matchId"))
                else -> true
            }
            val dateOk = date == null || kind == "live" || kind == "recommend" || b.dateOf(m.l("matchTime")).toString() == date
            val filterOk = when (filter) {
                "hot" -> m.i("hot") == 1 || b.find(sport.competitions, "competitionId", m.s("competitionId"))?.i("hot") == 1
                "lottery", "jc" -> !m.s("colorIssue").isNullOrEmpty()
                "single", "bd" -> !m.s("bdSfIssue").isNullOrEmpty()
                else -> true
            }
            kindOk && dateOk && filterOk && (comps.isEmpty() || m.s("competitionId") in comps)
        }.sortedBy { m -> (m.l("matchTime") ?: 0) * (if (kind == "result") -1 else 1) }
            .map { b.matchView(sport, it, me) }
    }

    private fun match(sport: Sport, id: String): JsonObject = b.need(sport.matches, "matchId", id, "比赛")

    private fun teamMatches(sport: Sport, teamId: String?, finishedOnly: Boolean = false) = b.table(sport.matches)
        .filter { (it.s("homeTeamId") == idOf(teamId) || it.s("awayTeamId") == idOf(teamId)) && (!finishedOnly || it.i("statusId") == sport.finished) }

    private fun score(sport: Sport, m: JsonObject, side: String): Int {
        val s = b.liveState(sport, m).o("${side}Score") ?: return 0
        return if (sport === b.football) s.i("score") ?: 0
        else listOf("firstScore", "secondScore", "threeScore", "fourScore", "overtimeScore").sumOf { s.i(it) ?: 0 }
    }

    /** Head-to-head and recent form, counted from the finished matches in the data. */
    private fun clashHistory(sport: Sport, c: Call): JsonObject {
        val m = match(sport, c.p("matchId") ?: c.v("matchId"))
        val home = c.p("teamId") ?: m.s("homeTeamId")
        val other = if (c.p("teamId") != null) null else m.s("awayTeamId")
        val list = teamMatches(sport, home, true).filter { other == null || it.s("homeTeamId") == other || it.s("awayTeamId") == other }
        var won = 0; var draw = 0; var loss = 0; var goals = 0; var against = 0
        val rows = list.map { x ->
            val hs = score(sport, x, "home"); val aws = score(sport, x, "away")
            val mine = if (x.s("homeTeamId") == home) hs else aws
            val theirs = if (x.s("homeTeamId") == home) aws else hs
            goals += mine; against += theirs
            when { mine > theirs -> won++; mine == theirs -> draw++; else -> loss++ }
            val v = b.matchView(sport, x, null)
            obj("matchId" to x.l("matchId"), "competitionId" to x.l("competitionId"), "competitionName" to v.s("competitionName"),
                "homeTeamId" to x.l("homeTeamId"), "homeName" to v.s("homeName"), "awayTeamId" to x.l("awayTeamId"), "awayName" to v.s("awayName"),
                "homeScore" to hs, "awayScore" to aws, "matchTime" to x.s("matchTimeFormat"),
                "homeWonLoss" to when { mine > theirs -> "胜"; mine == theirs -> "平"; else -> "负" })
        }
        val n = list.size.coerceAtLeast(1)
        return obj("matchId" to m.l("matchId"), "matches" to list.size, "homeWon" to won, "homeDraw" to draw, "homeLoss" to loss,
            "homeGoals" to goals, "homeGoalsAgainst" to against, "goalsAvg" to goals.toFloat() / n, "goalsAgainstAvg" to against.toFloat() / n,
            "homeWonPercent" to won * 100 / n, "homeWonPercentFloat" to won * 100f / n, "homeWin" to won, "homeLose" to loss,
            "homePoints" to won * 3 + draw, "matchList" to rows)
    }

    /** Half-time/full-time results (胜胜 ... 负负) of each side's last finished matches, counted at home, away and in all. */
    private fun halfAllWonLoss(sport: Sport, c: Call): JsonObject {
        val m = match(sport, c.p("matchId") ?: "")
        fun r(a: Int, b: Int) = when { a > b -> "胜"; a == b -> "平"; else -> "负" }
        fun half(x: JsonObject, side: String): Int { val sc = b.liveState(sport, x).o("${side}Score") ?: return 0
            return if (sport === b.football) sc.i("halfScore") ?: 0 else (sc.i("firstScore") ?: 0) + (sc.i("secondScore") ?: 0) }
        // For each side: (played at home, half/full type) of its last `matches` finished games, filtered as asked.
        fun games(side: String) = teamMatches(sport, m.s("${side}TeamId"), true).filter { x ->
            (c.p("isSameHomeAway") != "true" || x.s("${side}TeamId") == m.s("${side}TeamId")) && (c.p("isSameCompetition") != "true" || x.s("competitionId") == m.s("competitionId"))
        }.sortedByDescending { it.l("matchTime") ?: 0 }.take(c.p("matches")?.toIntOrNull() ?: 10).map { x ->
            val atHome = x.s("homeTeamId") == m.s("${side}TeamId"); val (me, them) = if (atHome) "home" to "away" else "away" to "home"
            atHome to r(half(x, me), half(x, them)) + r(score(sport, x, me), score(sport, x, them))
        }
        val home = games("home"); val away = games("away")
        val types = listOf("胜", "平", "负").flatMap { h -> listOf("胜", "平", "负").map { h + it } }
        return obj("homeHomeMatches" to home.count { it.first }, "homeAwayMatches" to home.count { !it.first }, "homeMatches" to home.size,
            "awayHomeMatches" to away.count { it.first }, "awayAwayMatches" to away.count { !it.first }, "awayMatches" to away.size,
            "items" to types.map { t -> obj("wonLossType" to t,
                "homeHomeWonLossNum" to home.count { it.first && it.second == t }, "homeAwayWonLossNum" to home.count { !it.first && it.second == t },
                "homeAllWonLossNum" to home.count { it.second == t }, "awayHomeWonLossNum" to away.count { it.first && it.second == t },
                "awayAwayWonLossNum" to away.count { !it.first && it.second == t }, "awayAllWonLossNum" to away.count { it.second == t }) })
    }

    private fun pointsTable(sport: Sport, seasonId: String?): List<JsonObject> {
        val season = b.table(sport.competitions).firstOrNull { c -> c.arr("seasonList").any { idOf(it.asJsonObject.s("seasonId")) == idOf(seasonId) } }
            ?: throw Refused(500, "赛季不存在")
        return b.table(sport.teams).filter { it.s("competitionId") == season.s("competitionId") }.sortedBy { it.i("position") }.mapIndexed { n, t ->
            val won = t.i("won") ?: 0; val lost = t.i("loss") ?: t.i("lost") ?: 0; val draw = t.i("draw") ?: 0
            obj("tableDetailId" to (t.l("teamId")!! * 10), "teamId" to t.l("teamId"), "teamName" to t.s("nameZh"), "teamLogo" to t.s("teamLogo"),
                "position" to n + 1, "points" to (t.i("points") ?: won * 3 + draw), "total" to won + draw + lost, "won" to won, "draw" to draw,
                "loss" to lost, "lost" to lost, "wonRate" to "%.3f".format(won.toFloat() / (won + lost).coerceAtLeast(1)),
                "conferenceName" to t.s("conferenceName"), "gameBack" to "0", "streaks" to "W1")
        }
    }

    private fun seasonOf(sport: Sport, seasonId: String?): JsonObject =
        b.table(sport.competitions).firstOrNull { c -> c.arr("seasonList").any { idOf(it.asJsonObject.s("seasonId")) == idOf(seasonId) } }
            ?: throw Refused(500, "赛季不存在")

    private fun players(teamIds: Collection<String?>) = b.table("players").filter { it.s("teamId") in teamIds }

    /** The transfers of a sport's teams, with the player's and both teams' names filled in. */
    private fun transfers(sport: Sport): List<JsonObject> = b.table("transfers").mapNotNull { t ->
        val from = b.find(sport.teams, "teamId", t.s("fromTeamId")) ?: return@mapNotNull null
        val to = b.find(sport.teams, "teamId", t.s("toTeamId")) ?: return@mapNotNull null
        val p = b.find("players", "playerId", t.s("playerId"))
        t.copy().put("playerName", p?.s("playerName")).put("playerLogo", "{base}img/player-${t.s("playerId")}.png").put("playerPosition", p?.s("playerPosition"))
            .put("fromTeamName", from.s("nameZh")).put("fromTeamLogo", from.s("teamLogo")).put("toTeamName", to.s("nameZh")).put("toTeamLogo", to.s("teamLogo"))
            .put("transferTimeFormat", java.time.LocalDate.ofEpochDay(t.l("transferTime")!! / 86400).toString())
            .put("transferFeeFormat", if ((t.l("transferFee") ?: 0) > 0) "${t.l("transferFee")!! / 10000}万" else "-")
    }

    private fun playerStats(sport: Sport, teamIds: Collection<String?>, item: String?): List<JsonObject> {
        val key = item ?: if (sport === b.football) "goals" else "points"
        return players(teamIds).sortedByDescending { it.i(key) ?: 0 }.mapIndexed { n, p ->
            val team = b.find(sport.teams, "teamId", p.s("teamId"))
            obj("playerId" to p.l("playerId"), "playerName" to p.s("playerName"), "playerLogo" to "{base}img/player-${p.s("playerId")}.png",
                "teamId" to p.l("teamId"), "teamName" to team?.s("nameZh"), "teamShortName" to team?.s("shortNameZh"), "teamLogo" to team?.s("teamLogo"),
                "position" to n + 1, "total" to (p.i(key) ?: 0), "data" to (p.i(key) ?: 0), "data2" to 0, "dataAvg" to (p.i(key) ?: 0) / 20.0,
                "name" to p.s("playerName"), "logo" to "{base}img/player-${p.s("playerId")}.png", "court" to 20, "scored" to (p.i(key) ?: 0))
        }
    }

    // ---- member actions ----

    private fun gift(c: Call, target: String): Reply {
        val me = c.me()
        val gift = b.need("gifts", "giftId", c.p("giftId", "backpackId"), "礼物")
        val count = c.int(1, "giftNum", "num", "count", "quantity").coerceAtLeast(1)
        val price = ((gift.s("giftPrice")?.toDoubleOrNull() ?: 0.0) * count).toLong()
        val liveId = c.p("liveId")
        val bizId = b.charge(me, price, "gift", "赠送${gift.s("giftName")}×$count", target)
        if (c.p("joinGroupFlag", "sendType") == "1") me.o("groupKicks")?.remove(target) // the fan club renewed, so the member may rejoin
        liveId?.let { b.find("lives", "liveId", it) }?.let { it.put("giftIncome", (it.l("giftIncome") ?: 0) + price) }
        return ok(obj("bizId" to bizId, "balance" to b.balance(me), "playEffect" to (gift.s("showSpecialEffect") == "1")))
    }

    private fun fanClub(c: Call, expertId: String): JsonObject {
        val expert = b.need("experts", "expertId", expertId, "专家")
        val me = c.member
        val joined = me != null && expertId in me.arr("fanClubs").map { idOf(it.asString) }
        return obj("expertId" to expertId, "clubName" to "${expert.s("nickName")}的粉丝团", "amount" to 1000.0,
            "description" to b.config("fan_club_rules"), "avatarUrl" to expert.s("avatar"),
            "memberCount" to b.table("members").count { m -> expertId in m.arr("fanClubs").map { idOf(it.asString) } },
            "memberId" to me?.s("memberId"), "fanClubMemberId" to if (joined) "fc-${me!!.s("memberId")}-$expertId" else null,
            "memberClubStatus" to if (joined) "1" else "0", "expendAmount" to 0.0, "currentLevel" to if (joined) "1" else "0",
            "nextLevel" to "2", "nextLevelName" to "铁杆粉丝", "nextLevelGrowth" to 100.0, "fanClubGiftPrice" to 1000.0, "fanClubGiftId" to 7002)
    }

    private fun captcha(): Reply {
        val uuid = java.util.UUID.randomUUID().toString().replace("-", "")
        val answer = b.digits(4)
        b.captchas[uuid] = answer
        b.lastCaptcha = answer
        return ok(obj("captchaEnabled" to true, "uuid" to uuid, "img" to java.util.Base64.getEncoder().encodeToString(Png.text(answer))))
    }

    /** Checks a picture code when the caller sends one with its key; an unknown key or wrong answer is refused. */
    private fun checkCaptcha(c: Call) {
        val key = c.p("uuid", "captchaKey", "captchaUuid") ?: return
        val answer = c.p("captchaValue", "captcha", "imgCode", "code")
        if (b.captchas[key] == null || !b.captchas[key].equals(answer, true)) throw Refused(500, "图形验证码错误")
    }

    private fun phoneOf(c: Call) = c.p("phonenumber", "phoneNumber", "mobilePhone", "mobile", "phone")

    private fun sendSms(c: Call): Reply {
        val phone = phoneOf(c) ?: c.member?.s("phoneNumber") ?: throw Refused(500, "请输入手机号")
        if (!Regex("1\\d{10}").matches(phone)) throw Refused(500, "手机号格式不正确")
        checkCaptcha(c)
        b.smsCodes[phone] = b.digits(6)
        return ok(true)
    }

    /** The SMS code last sent to [phone]; a wrong or missing one is refused. */
    private fun checkSms(phone: String, code: String?) {
        val sent = b.smsCodes[phone]
        if (sent == null || sent != code) throw Refused(500, "短信验证码错误或已失效")
        b.smsCodes.remove(phone)
    }

    private fun login(c: Call): Reply {
        val phone = phoneOf(c) ?: c.p("username", "uuid", "account")
        val password = c.p("password", "pwd")
        val smsCode = c.p("smsCode", "code", "verifyCode")
        val grant = c.p("grantType") ?: if (password != null && c.p("smsCode") == null) "password" else "sms"
        val member = when (grant) {
            "password" -> {
                val m = phone?.let { b.memberByPhone(it) }
                if (m == null || m.s("password").isNullOrEmpty() || m.s("password") != password) throw Refused(500, "账号或密码错误")
                m
            }
            "sms" -> {
                if (phone == null) throw Refused(500, "请输入手机号")
                checkSms(phone, smsCode)
                b.memberByPhone(phone) ?: b.newMember(phone)
            }
            else -> throw Refused(500, "暂不支持该登录方式")
        }
        if (member.s("status") == "1") throw Refused(500, "账号已停用")
        return ok(b.issueToken(member))
    }

    private fun buySolution(c: Call): Reply {
        val me = c.me()
        val s = b.need("solutions", "solutionId", c.p("solutionId", "id"), "方案")
        val id = s.s("solutionId")!!
        if (b.bought(me, id) != null) throw Refused(500, "您已购买过该方案")
        val price = s.l("solutionPrice") ?: 0
        val coupon = c.list("couponIds", "couponId", "distributionId").firstNotNullOfOrNull { cid ->
            b.table("coupons").firstOrNull { it.s("distributionId") == cid && it.s("memberId") == b.id(me) && it.s("couponStatus") == "1" }
                ?: throw Refused(500, "优惠券不可用")
        }
        if (coupon != null && (coupon.l("minConsume") ?: 0) > price) throw Refused(500, "未达到优惠券使用门槛")
        val pay = maxOf(0, price - (coupon?.l("amount") ?: 0))
        val bizId = b.charge(me, pay, "solution", "购买方案：${s.s("solutionName")}", id)
        coupon?.put("couponStatus", "2")?.put("employTime", b.now())
        val expert = b.find("experts", "expertId", s.s("expertId"))
        b.purchases.getOrPut(b.id(me)) { mutableListOf() }.add(0, obj(
            "memberSolutionId" to bizId, "memberId" to b.id(me), "orderId" to bizId, "solutionId" to id, "solutionName" to s.s("solutionName"),
            "solutionType" to "1", "category" to s.s("solutionCategory"), "gameplay" to s.s("gameplay"), "buyTime" to b.now(), "buyAmount" to pay,
            "duration" to s.l("hoursLeft"), "deadline" to s.s("solutionDeadline"), "expertId" to s.s("expertId"), "chargeFlag" to "1",
            "chargeAmount" to pay, "returnFlag" to "0", "liveId" to c.p("liveId"), "liveBuyFlag" to if (c.p("liveId") != null) "1" else "0",
            "expertName" to expert?.s("nickName"), "expertAvatar" to expert?.s("avatar"), "expertTag" to expert?.s("tag"),
            "expertInfo" to obj("expertId" to expert?.s("expertId"), "nickName" to expert?.s("nickName"), "avatar" to expert?.s("avatar"), "tag" to expert?.s("tag")),
            "introduce" to s.s("solutionIntroduce"), "solutionIntro" to s.s("solutionIntroduce"), "tag" to s.s("solutionTag"), "solutionTag" to s.s("solutionTag"),
            "price" to price.toDouble(), "isFree" to (price == 0L), "createTime" to b.now(), "memberNickName" to me.s("nickName"),
        ))
        s.put("visitNum", (s.l("visitNum") ?: 0) + 1)
        return ok(obj("bizId" to bizId, "balance" to b.balance(me)))
    }

    private fun checkinInfo(me: JsonObject): JsonObject {
        val days = b.checkins[b.id(me)].orEmpty()
        var run = 0
        var day = if (b.today() in days) b.today() else b.today().minusDays(1)
        while (day in days) { run++; day = day.minusDays(1) }
        return obj("memberId" to b.id(me), "continuousDays" to run, "days" to run, "totalDays" to days.size, "todayCheckin" to (b.today() in days),
            "checkinFlag" to if (b.today() in days) "1" else "0", "isCheckin" to (b.today() in days),
            "checkinDates" to days.sorted().map { it.toString() }, "signDays" to days.sorted().map { it.toString() })
    }

    private fun order(c: Call, kind: String): Reply {
        c.me()
        val sn = "SN" + b.newId()
        val amount = c.p("price", "amount")?.toDoubleOrNull() ?: b.find("rechargeTiers", "tierId", c.p("tierId"))?.s("rechargeAmount")?.toDoubleOrNull() ?: 0.0
        // Payments are never completed here: every order stays unpaid.
        b.orders[sn] = obj("sn" to sn, "kind" to kind, "amount" to amount, "state" to "1", "memberId" to b.id(c.member!!))
        return ok(obj("payOrderId" to sn, "mchOrderNo" to sn, "payChannelCode" to (c.p("channel", "payType") ?: ""), "payDataType" to "none",
            "payData" to "", "orderState" to 1, "orderNo" to sn, "sn" to sn))
    }

    private fun configText(key: String): Reply = ok(b.config(key) ?: throw Refused(500, "配置不存在: $key"))

    private fun setting(c: Call, key: String, defaults: JsonObject, save: Boolean): Reply {
        val me = c.me()
        val current = (b.setting(me, key) ?: defaults).copy()
        if (!save) return ok(current.put("userId", b.id(me)))
        val body = c.body as? JsonObject
        for ((k, v) in c.params) if (defaults.has(k) && (body == null || !body.has(k))) current.put(k, v.toIntOrNull() ?: v)
        body?.entrySet()?.forEach { (k, v) -> current.add(k, v) }
        b.saveSetting(me, key, current)
        return ok(true)
    }

    private fun audience(liveId: String): List<JsonObject> {
        b.need("lives", "liveId", liveId, "直播间")
        return b.table("members").filter { it.s("cancelFlag") != "1" }.map { m ->
            val v = b.memberView(m)
            obj("userId" to m.s("memberId"), "username" to m.s("nickName"), "avatar" to m.s("avatar"), "levelCode" to m.s("levelCode"),
                "levelName" to m.s("levelName"), "levelIcon" to m.s("levelIcon"), "levelColor" to m.s("levelColor"), "roomLevelCode" to "R1",
                "roomLevelName" to "新观众", "roomLevelIcon" to "{base}img/room-level-1.png", "roomLevelColor" to "#888888",
                "consumeAmount" to v.l("totalConsumption"), "isFans" to false, "isFollow" to false, "userType" to "member", "watchDuration" to 600)
        }
    }

    private fun liveRoom(c: Call, liveId: String): JsonObject {
        val live = b.need("lives", "liveId", liveId, "直播间")
        val expert = b.find("experts", "expertId", live.s("expertId"))
        val me = c.member
        return obj("expertId" to live.s("expertId"), "liveRoomId" to live.s("liveId"), "liveRoomStatus" to live.s("liveStatus"),
            "liveScreen" to live.s("liveScreen"), "title" to live.s("liveName"), "description" to live.s("liveNotice"),
            "startTime" to live.s("startTime"), "endTime" to live.s("endTime"), "playUrl" to live.s("playUrl"), "banWord" to live.s("forbidWords"),
            "liveGroupId" to live.s("liveGroupId"), "popularityRank" to live.i("popularityRank"), "giftIncome" to (live.i("giftIncome") ?: 0),
            "fansRank" to 0, "onlineCount" to (live.i("currentLiveNum") ?: 0), "likeCount" to (live.i("likeNum") ?: 0),
            "fansCount" to (expert?.i("fansCount") ?: 0), "isReservation" to (me != null && liveId in b.reservations[b.id(me)].orEmpty()),
            "reservationCount" to b.reservations.values.count { liveId in it }, "visitSessionId" to "visit-" + b.newId(),
            "authUser" to me?.let { m -> obj("userType" to "member", "imAccount" to "member_${m.s("memberId")}", "imAuthSig" to "standin-sig-${m.s("memberId")}",
                "userId" to m.l("memberId"), "username" to m.s("nickName"), "avatar" to m.s("avatar"), "levelCode" to m.s("levelCode"),
                "levelName" to m.s("levelName"), "levelIcon" to m.s("levelIcon"), "levelColor" to m.s("levelColor"),
                "isFollow" to (live.s("expertId") in b.follows(m)), "isAttention" to (live.s("expertId") in b.follows(m)), "fansGroupStatus" to "0") },
            "anchorInfo" to obj("anchorId" to expert?.s("expertId"), "anchorName" to expert?.s("nickName"), "anchorAvatar" to expert?.s("avatar"),
                "anchorIntro" to expert?.s("introduce"), "anchorTag" to expert?.s("tag"), "fansCount" to expert?.i("fansCount")),
            "topThreeAudienceInfo" to JsonArray(), "joinStatus" to "ok", "fansGroupStatus" to "0")
    }

    /** A plan in the older BeanPlan shape. */
    private fun oldPlan(s: JsonObject, me: JsonObject?): JsonObject {
        val v = b.solutionView(s, me)
        return v.put("id", s.s("solutionId")).put("online", "1").put("top", "0").put("purchasedCount", v.l("buyPersonTime"))
            .put("totalPurchasedCount", v.l("buyPersonTime")).put("createdAt", s.s("createTime")).put("updatedAt", s.s("createTime"))
            .put("itemType", "plan").put("games", JsonArray()).put("version", 1).put("visitCount", s.l("visitTimes"))
            .put("result", obj("result" to "")).put("expert", obj("id" to s.s("expertId"), "name" to v.s("expertName"), "tag" to v.s("expertTag"), "isLiving" to false))
    }

    /** The older profile shape, BeanUserInfo. */
    private fun oldProfile(m: JsonObject): JsonObject = obj(
        "id" to m.s("memberId"), "username" to m.s("nickName"), "realname" to m.s("realName"), "balance" to "%.2f".format(b.balance(m) / 100.0),
        "couponCount" to b.table("coupons").count { it.s("memberId") == b.id(m) && it.s("couponStatus") == "1" }, "followCount" to b.follows(m).size,
        "groupCount" to m.arr("fanClubs").size, "solutionCount" to b.purchases[b.id(m)].orEmpty().size, "isLiving" to false,
        "realNameStatus" to if (m.s("realNameFlag") == "1") 1 else 0, "shortCode" to m.s("inviteCode"), "qrCode" to b.url("share/invite/${b.id(m)}"),
        "createdAt" to m.s("createTime"), "updatedAt" to m.s("createTime"), "version" to 1, "password" to "", "salt" to "",
        "levels" to obj("id" to m.s("levelCode"), "levelName" to m.s("levelName"), "levelColor" to m.s("levelColor"), "description" to "",
            "minSpendAmount" to 0.0, "createdAt" to "", "updatedAt" to "", "version" to 1))

    private fun defaultPush() = obj("pushFlag" to 1, "goal" to 1, "matchStart" to 1, "matchEnd" to 1)
    private fun defaultResourcePush() = obj("pushFlag" to 1, "nightModelFlag" to 0, "nightStartTime" to "23:00", "nightEndTime" to "07:00",
        "sysUserPushSwitchVoList" to listOf(obj("sceneCode" to "solution", "switchFlag" to 1), obj("sceneCode" to "live", "switchFlag" to 1)))

    init {
        // ---- app start: adverts, version, config texts ----
        on("system/advert/list") { c ->
            val position = c.p("advertPosition", "position")
            ok(b.table("adverts").filter { a -> position == null || a.s("advertPosition") == position }
                .filter { a -> c.p("deliverType") == null || a.s("deliverType") == c.p("deliverType") })
        }
        on("expert/app-advert/list/{position}") { c -> ok(b.table("adverts").filter { it.s("advertPosition") == c.vars["position"] }) }
        on("appVersion", "system/app/version", "system/app/version/latest", "system/app-version/latest") { ok(b.section("appVersion")) }
        on("system/config/content/{key}", "system/config/protocol/{key}", "system/config/{key}") { c -> configText(c.vars["key"]!!) }
        // A config's value where it has one apart from its text (fan_club_rules: the kick notices as JSON).
        on("system/config/configKey/{key}") { c -> b.section("configValues").asJsonObject.s(c.vars["key"]!!)?.let { ok(it) } ?: configText(c.vars["key"]!!) }
        on("system/agreement/{type}", "system/agreement/info/{type}", "system/protocol/{type}") { c ->
            val type = c.vars["type"]!!
            val name = b.section("agreements").asJsonObject.s(type) ?: throw Refused(500, "协议不存在: $type")
            ok(obj("agreementId" to type, "agreementNo" to type, "name" to name, "content" to b.config(type), "createTime" to "2025-01-01 00:00:00"))
        }
        on("system/guide/list", "system/help/list") { c ->
            val category = c.p("category", "type")
            page(c, b.table("guides").filter { category == null || it.s("category") == category }.sortedBy { it.i("sortNumber") })
        }
        on("common/name") { c ->
            val name = c.p("name") ?: throw Refused(500, "缺少参数 name")
            val value = b.config(name) ?: throw Refused(500, "配置不存在: $name")
            ok(obj("id" to name, "name" to name, "content" to value, "value" to value, "remark" to "", "type" to "text", "version" to 1))
        }
        on("system/dict/data/config/{type}", "system/dict/data/type/{type}") { c -> ok(b.section("dicts").asJsonObject.get(c.vars["type"]) ?: JsonArray()) }
        on("system/business/cooperation/find/first") { ok(b.section("business")) }
        on("system/app/download/settings/info") { c -> setting(c, "download", obj("autoDownloadOnWifi" to 0, "autoDownloadOnMobile" to 0), false) }
        on("system/app/download/settings") { c -> setting(c, "download", obj("autoDownloadOnWifi" to 0, "autoDownloadOnMobile" to 0), true) }
        on("img/{name}") { c -> Reply.Bytes("image/png", Png.solid(c.vars["name"]!!)) }

        // ---- log-in and account ----
        on("auth/code") { captcha() }
        on("resource/sms/code", "auth/sms/code", "auth/smsCode", "member/member/sms-code", "send-verification-code", "sendChangePwdCode") { c -> sendSms(c) }
        on("sendVerifyCode/{phone}", "sendForgetCode/{phone}") { c -> sendSms(c) }
        on("checkVerifyCode/{phone}") { c ->
            ok(b.smsCodes[c.vars["phone"]] != null && b.smsCodes[c.vars["phone"]] == c.p("code"))
        }
        on("auth/login", "auth/member/login", "member/auth/login", "auth/app/login") { c -> login(c) }
        on("auth/sms/login", "loginByCode", "auth/social/bind-phone") { c -> login(withParam(c, "grantType", "sms")) }
        on("auth/password/login", "login") { c -> login(withParam(c, "grantType", "password")) }
        on("auth/logout", "logout", "member/member/logout") { c ->
            c.tokens.forEach { b.tokens.remove(it) }
            ok(true)
        }
        on("member/member/details", "member/member/info") { c -> ok(b.memberView(c.me())) }
        on("profile") { c -> ok(oldProfile(c.me())) }
        on("member/member/{memberId}") { c -> ok(b.memberView(b.need("members", "memberId", c.v("memberId"), "用户"))) }
        on("member/member/balance") { c -> c.me().let { ok(obj("balance" to b.balance(it), "memberId" to b.id(it), "redCoinBalance" to b.balance(it))) } }
        on("member/member/continuous-days") { c -> ok(checkinInfo(c.me())) }
        on("member/member/checkin") { c ->
            val me = c.me()
            if (!b.checkins.getOrPut(b.id(me)) { mutableSetOf() }.add(b.today())) throw Refused(500, "今日已签到")
            ok(true)
        }
        on("member/member/nick-name", "member/member/nickname", "member/member/modify-nick-name") { c ->
            val name = c.p("nickName", "nickname", "name") ?: throw Refused(500, "昵称不能为空")
            c.me().put("nickName", name); ok(true)
        }
        on("member/member/avatar", "member/member/modify-avatar") { c ->
            c.me().put("avatar", c.p("avatar", "url") ?: throw Refused(500, "头像地址不能为空")); ok(true)
        }
        on("member/member/password", "member/member/modify-password", "changePassword", "auth/password/reset") { c ->
            val member = c.member ?: phoneOf(c)?.let { b.memberByPhone(it) } ?: throw Refused(500, "用户不存在")
            checkCaptcha(c)
            checkSms(member.s("phoneNumber")!!, c.p("smsCode", "code", "verifyCode"))
            member.put("password", c.p("newPassword", "password", "newPlainPassword") ?: throw Refused(500, "新密码不能为空")); ok(true)
        }
        on("member/member/mobile/verify", "member/member/modify-mobile/verify") { c ->
            val me = c.me(); checkCaptcha(c); checkSms(me.s("phoneNumber")!!, c.p("smsCode", "code")); ok(true)
        }
        on("member/member/mobile", "member/member/modify-mobile", "bind-phone") { c ->
            val me = c.me()
            val phone = phoneOf(c) ?: throw Refused(500, "请输入手机号")
            checkCaptcha(c); checkSms(phone, c.p("smsCode", "code"))
            if (b.memberByPhone(phone) != null) throw Refused(500, "该手机号已绑定其他账号")
            me.put("phoneNumber", phone); ok(true)
        }
        on("member/member/real-name", "member/member/real-name-auth") { c ->
            val me = c.me()
            val idNumber = c.p("idNumber", "idCard", "idcard") ?: throw Refused(500, "请输入身份证号")
            if (!Regex("\\d{17}[\\dXx]").matches(idNumber)) throw Refused(500, "身份证号格式不正确")
            checkSms(me.s("phoneNumber")!!, c.p("smsCode", "code"))
            me.put("realName", c.p("realName", "name")).put("idNumber", idNumber).put("realNameFlag", "1"); ok(true)
        }
        on("member/member/log-off") { c ->
            val me = c.me()
            me.put("cancelFlag", "1")
            b.tokens.values.removeAll { it == b.id(me) }
            ok(true)
        }
        on("member/member/referee-list") { c ->
            val me = c.me()
            page(c, b.table("members").filter { it.s("referee") == b.id(me) }.map {
                obj("memberId" to it.s("memberId"), "nickName" to it.s("nickName"), "avatar" to it.s("avatar"), "createTime" to it.s("createTime"))
            })
        }
        on("member/home/count/data") { c ->
            val me = c.me()
            val msgs = b.table("messages").filter { it.s("memberId") == b.id(me) || it.s("memberId") == "*" }
            ok(obj("followCount" to b.follows(me).size, "couponCount" to b.table("coupons").count { it.s("memberId") == b.id(me) && it.s("couponStatus") == "1" },
                "solutionCount" to b.purchases[b.id(me)].orEmpty().size, "fanGroupCount" to me.arr("fanClubs").size,
                "buyCount" to b.purchases[b.id(me)].orEmpty().size, "redCoinBalance" to b.balance(me), "msgCount" to msgs.size,
                "unreadMsgCount" to msgs.count { it.s("readFlag") == "0" },
                "unreadSolutionCount" to msgs.count { it.s("readFlag") == "0" && it.s("businessType") == "solution" }))
        }
        on("member/medal/wall") { c ->
            val me = c.me()
            ok(obj("packageDesc" to "", "ipRegion" to "本地", "medalList" to b.section("medals"),
                "fanClub" to me.arr("fanClubs").mapNotNull { b.find("experts", "expertId", it.asString) }.map { e ->
                    obj("memberId" to b.id(me), "expertId" to e.s("expertId"), "expertName" to e.s("nickName"), "expertAvatar" to e.s("avatar"),
                        "memberClubStatus" to "1", "clubLevelCode" to "1", "clubLevelName" to "初级粉丝", "clubLevelColor" to "#FF7A45")
                }))
        }
        // The signed-in member's levels as this expert's fans group shows them (with the club level when in the expert's fan club).
        on("member/level/levelInfo/{expertId}") { c ->
            val me = c.me()
            val expertId = b.need("experts", "expertId", c.v("expertId"), "专家").s("expertId")
            val inClub = me.arr("fanClubs").any { it.asString == expertId }
            ok(obj("memberId" to b.id(me).toLongOrNull(), "nickName" to me.s("nickName"), "avatar" to me.s("avatar"),
                "levelCode" to me.s("levelCode"), "levelName" to me.s("levelName"), "levelIcon" to me.s("levelIcon"), "levelColor" to me.s("levelColor"),
                "memberClubStatus" to if (inClub) "1" else "0", "clubLevelCode" to if (inClub) "1" else null,
                "clubLevelName" to if (inClub) "初级粉丝" else null, "clubLevelColor" to if (inClub) "#FF7A45" else null,
                "isAttention" to (expertId in b.follows(c.member))))
        }
        on("member/statement/list") { c -> page(c, b.statements[b.id(c.me())].orEmpty()) }
        on("member/message/list/v2", "member/message/list") { c ->
            val me = c.me()
            val category = c.p("category", "type", "messageType")
            page(c, b.table("messages").filter { (it.s("memberId") == b.id(me) || it.s("memberId") == "*") && (category == null || it.s("category") == category) }
                .map { it.copy().put("receiveId", b.id(me)).put("memberId", b.id(me)).put("memberNickName", me.s("nickName")).put("createTime", it.s("messageTime")) })
        }
        on("member/message/coupon-notice") { c ->
            val me = c.me()
            // Unused coupons that end within a week (validityDays: days left from the server's start).
            val n = b.table("coupons").count { it.s("memberId") == b.id(me) && it.s("couponStatus") == "1" && (it.l("validityDays") ?: 30) in 0..7 }
            ok(obj("msgTitle" to "优惠券即将到期", "msgContent" to "您有${n}张优惠券即将到期", "show" to if (n > 0) "1" else "0"))
        }
        on("member/coupon/list", "member/coupon/page") { c ->
            val me = c.me()
            val status = c.p("couponStatus", "status", "type")
            page(c, b.table("coupons").filter { it.s("memberId") == b.id(me) && (status == null || it.s("couponStatus") == status) }.map { b.couponView(it) })
        }
        on("member/coupon/available/{solutionId}", "member/coupon/unavailable/{solutionId}", "member/coupon/available", "member/coupon/unavailable") { c ->
            val me = c.me()
            val s = b.need("solutions", "solutionId", c.p("solutionId"), "方案")
            val price = s.l("solutionPrice") ?: 0
            val mine = b.table("coupons").filter { it.s("memberId") == b.id(me) && it.s("couponStatus") == "1" }
            val (usable, not) = mine.partition { (it.l("minConsume") ?: 0) <= price && price > 0 }
            ok((if ("unavailable" in c.path) not.map { b.couponView(it).put("unavailableDesc", "未达到使用门槛") } else usable.map { b.couponView(it) }))
        }

        // ---- follows, fan clubs ----
        on("member/follow/list", "memberFollow/pageMember") { c ->
            val me = c.me()
            page(c, b.follows(me).mapNotNull { b.find("experts", "expertId", it) }.map { e ->
                obj("id" to "${b.id(me)}-${e.s("expertId")}", "memberId" to b.id(me), "memberName" to me.s("phoneNumber"), "memberNickName" to me.s("nickName"),
                    "expertId" to e.s("expertId"), "expertName" to e.s("nickName"), "avatar" to e.s("avatar"), "tag" to e.s("tag"), "introduce" to e.s("introduce"))
            })
        }
        on("member/follow/follow/{expertId}", "member/follow/{expertId}/follow", "memberFollow/follow") { c ->
            b.setFollow(c.me(), c.p("expertId") ?: throw Refused(500, "缺少参数 expertId"), true); ok(true)
        }
        on("member/follow/unfollow/{expertId}", "member/follow/cancel/{expertId}", "member/follow/{expertId}/unfollow", "memberFollow/unfollow") { c ->
            b.setFollow(c.me(), c.p("expertId") ?: throw Refused(500, "缺少参数 expertId"), false); ok(true)
        }
        on("member/follow/{expertId}") { c ->
            val me = c.me(); val id = c.v("expertId")
            b.setFollow(me, id, id !in b.follows(me)); ok(true)
        }
        on("member/club-member/details", "expert/app/fav-info/{expertId}") { c -> ok(fanClub(c, c.p("expertId") ?: throw Refused(500, "缺少参数 expertId"))) }
        on("member/club-member/buy") { c ->
            val me = c.me()
            val expertId = c.p("expertId") ?: throw Refused(500, "缺少参数 expertId")
            b.need("experts", "expertId", expertId, "专家")
            if (expertId in me.arr("fanClubs").map { idOf(it.asString) }) throw Refused(500, "您已加入该粉丝团")
            val bizId = b.charge(me, 1000, "fanClub", "加入粉丝团", expertId)
            me.put("fanClubs", me.arr("fanClubs").map { it.asString } + expertId)
            ok(obj("bizId" to bizId, "balance" to b.balance(me), "expertId" to expertId, "liveId" to c.p("liveId")))
        }
        on("member/club-member/exit") { c ->
            val me = c.me()
            val expertId = c.p("expertId") ?: throw Refused(500, "缺少参数 expertId")
            me.put("fanClubs", me.arr("fanClubs").map { idOf(it.asString) } - expertId); ok(true)
        }

        // ---- money: plans, tips, gifts, member packages, recharge (never paid) ----
        on("member/solution/buy") { c -> buySolution(c) }
        on("member/solution/list") { c ->
            val type = c.p("solutionType", "type")
            page(c, b.purchases[b.id(c.me())].orEmpty().filter { type == null || it.s("solutionType") == type })
        }
        on("member/solution/reward") { c ->
            val me = c.me()
            val s = b.need("solutions", "solutionId", c.p("solutionId"), "方案")
            val amount = c.p("amount")?.toBigDecimalOrNull()?.toLong()?.takeIf { it > 0 } ?: throw Refused(500, "打赏金额不正确")
            val bizId = b.charge(me, amount, "reward", "打赏方案：${s.s("solutionName")}", s.s("solutionId")!!)
            ok(obj("bizId" to bizId, "balance" to b.balance(me)))
        }
        on("member/giving/gift", "member/giving/live-gift") { c -> gift(c, c.p("liveId", "expertId") ?: "") }
        on("member/giving/chat-gift") { c -> gift(c, c.p("expertId", "groupId") ?: "") }
        on("member/giving/group-gift") { c -> gift(c, c.p("groupId", "teamId") ?: "") }
        on("member/package/list-all") { ok(b.table("packages")) }
        on("member/package/status") { ok(b.table("packages").map { it.copy().put("enableStatus", "0") }) }
        on("member/package/details") { c ->
            val me = c.me()
            ok(obj("status" to "0", "member" to obj("memberId" to b.id(me), "nickName" to me.s("nickName"), "avatar" to me.s("avatar")),
                "packageId" to null, "buyWay" to null, "contractState" to "0", "benefitsList" to JsonArray(), "wrapTimeDesc" to "未开通"))
        }
        on("member/package-agency/app") { c ->
            c.me(); b.need("packages", "packageId", c.p("packageId"), "会员套餐")
            ok(obj("miniprogram_username" to "", "miniprogram_path" to "", "pre_entrustweb_id" to ""))
        }
        on("member/package-agency/pay-app", "member/package/buy") { c -> order(c, "package") }
        on("system/platform/recharge/tier/app-list") { ok(b.table("rechargeTiers")) }
        on("member/recharge/pay/way/list") { ok(b.table("payWays")) }
        on("member/recharge/get-pay-channel/{wayCode}") { c ->
            val way = b.need("payWays", "code", c.vars["wayCode"], "支付方式")
            ok(obj("payChannelCode" to way.s("payChannelCode"), "payAppId" to way.s("payAppId")))
        }
        on("member/recharge/jeepay/pay", "member/recharge/pay", "recharge/pay") { c -> order(c, "recharge") }
        on("member/recharge/quick/pay") { c ->
            c.me()
            val order = b.orders[c.p("payOrderId") ?: ""] ?: throw Refused(500, "订单不存在")
            ok(order.s("state"))
        }
        on("member/recharge/card/info") { c -> c.me(); ok(JsonArray()) }
        on("member/recharge/bank/info") { c -> c.me(); throw Refused(500, "暂不支持该银行卡") }
        on("member/recharged/status/{sn}") { c -> ok((b.orders[c.vars["sn"]] ?: throw Refused(500, "订单不存在")).s("state")) }
        on("member/recharged/list", "member/recharge/list") { c ->
            val me = c.me(); page(c, b.orders.values.filter { it.s("memberId") == b.id(me) }.toList())
        }

        // ---- settings ----
        on("football/push/conf/get") { c -> setting(c, "footballPush", defaultPush(), false) }
        on("football/push/conf/save") { c -> setting(c, "footballPush", defaultPush(), true) }
        on("resource/push/conf/get") { c -> setting(c, "resourcePush", defaultResourcePush(), false) }
        on("resource/push/conf/save") { c -> setting(c, "resourcePush", defaultResourcePush(), true) }
        on("resource/push/reg/bind/{id}") { c -> c.me().put("registrationId", c.vars["id"]); ok(true) }
        on("resource/push/reg/unbind/{id}") { c -> c.me().remove("registrationId"); ok(true) }
        on("system/feedback", "feedback/save", "member/feedback/save") { c ->
            c.me(); if (c.p("content").isNullOrBlank()) throw Refused(500, "请填写反馈内容"); ok(true)
        }
        on("resource/oss/upload", "upload", "updateAvatar") { c ->
            c.me(); val name = "upload-${b.newId()}.png"
            ok(obj("url" to b.url("img/$name"), "fileName" to name, "ossId" to name))
        }

        // ---- IM ----
        on("expert/im-auht/get-im-env") { ok(obj("isDevEnv" to true)) }
        // The signature returned is fixed text made from the member id, unlike Tencent Cloud IM,
        // whose UserSig is a signed ticket computed from the app's secret key and given an expiry
        // time. The same text is handed out in the live room's authUser and when a group is
        // joined.
        on("expert/im-auht/login") { c -> val me = c.me(); ok(obj("imAccount" to "member_${b.id(me)}", "imAuthSig" to "standin-sig-${b.id(me)}")) }
        on("im/getImAppId", "expert/im-auht/app-id") { ok(1400000000) }

        // ---- experts and plans ----
        on("expert/app/hot-List") { c -> ok(b.table("experts").filter { it.i("hot") == 1 }.map { b.expertView(it, c.member) }) }
        on("expert/app/list", "expert/page") { c ->
            val q = text(c)
            val tag = c.p("solutionTag")
            page(c, b.table("experts").filter { has(it, q, "nickName", "introduce", "tag") && (tag == null || it.s("tag")?.contains(tag) == true) }
                .map { b.expertView(it, c.member) })
        }
        on("expert/app/live/recommend-list") { c -> ok(b.table("experts").filter { it.s("liveId") != null }.map { b.expertView(it, c.member) }) }
        on("expert/app/{expertId}") { c -> ok(b.expertView(b.need("experts", "expertId", c.v("expertId"), "专家"), c.member)) }
        on("expert/expert-share/{expertId}") { c ->
            val e = b.need("experts", "expertId", c.v("expertId"), "专家")
            ok("${e.s("nickName")}：${e.s("introduce")} ${b.url("share/expert/${e.s("expertId")}")}")
        }
        on("expert/app/explain/{matchId}") { c ->
            val id = c.v("matchId")
            ok(b.table("solutions").filter { s -> s.arr("matchIds").any { idOf(it.asString) == id } }.mapNotNull { b.find("experts", "expertId", it.s("expertId")) }
                .distinct().map { b.expertView(it, c.member) })
        }
        on("expert/app/explain-compete/{competitionId}") { c ->
            val comp = c.v("competitionId")
            val sport = b.sport(c.p("matchType", "type"))
            val matchIds = b.table(sport.matches).filter { it.s("competitionId") == comp }.map { it.s("matchId") }
            ok(b.table("solutions").filter { s -> s.arr("matchIds").any { idOf(it.asString) in matchIds } }
                .mapNotNull { b.find("experts", "expertId", it.s("expertId")) }.distinct().map { b.expertView(it, c.member) })
        }
        val solutionLists = { c: Call, rows: List<JsonObject> -> page(c, rows.map { b.solutionView(it, c.member) }) }
        on("expert/app/solution/recom-list") { c ->
            val category = c.p("category", "solutionCategory")
            solutionLists(c, b.table("solutions").filter { it.i("recommend") == 1 && (category == null || it.s("solutionCategory") == category) &&
                (c.p("gameplay") == null || it.s("gameplay") == c.p("gameplay")) })
        }
        on("expert/app/solution/list") { c ->
            val expertId = c.p("expertId")
            val type = c.p("type")
            // "free" is every plan without a price; another type is the paid plans of that kind.
            solutionLists(c, b.table("solutions").filter { (expertId == null || it.s("expertId") == idOf(expertId)) &&
                (type == null || if (type == "free") it.l("solutionPrice") == 0L else it.s("solutionType") == type && (it.l("solutionPrice") ?: 0) > 0) })
        }
        on("expert/app/solution/history-list") { c ->
            ok(b.table("solutions").filter { it.s("expertId") == idOf(c.p("expertId")) }.map { b.solutionView(it, c.member) })
        }
        on("expert/app/solution/search-list") { c ->
            val q = text(c)
            solutionLists(c, b.table("solutions").filter { has(it, q, "solutionName", "solutionIntroduce") && (c.p("tag") == null || it.s("solutionTag") == c.p("tag")) })
        }
        on("expert/app/solution/match-list/{matchId}", "expert/app/solution/match-list") { c ->
            val ids = c.list("matchId", "matchIds")
            solutionLists(c, b.table("solutions").filter { s -> s.arr("matchIds").any { idOf(it.asString) in ids } })
        }
        on("expert/app/solution/competition-list") { c ->
            val sport = b.sport(c.p("matchType"))
            val matchIds = b.table(sport.matches).filter { it.s("competitionId") == idOf(c.p("competitionId")) }.map { it.s("matchId") }
            solutionLists(c, b.table("solutions").filter { s -> s.arr("matchIds").any { idOf(it.asString) in matchIds } })
        }
        on("expert/app/solution/relevance-list/{solutionId}") { c ->
            val s = b.need("solutions", "solutionId", c.v("solutionId"), "方案")
            solutionLists(c, b.table("solutions").filter { it !== s && (it.s("expertId") == s.s("expertId") || it.s("solutionCategory") == s.s("solutionCategory")) })
        }
        on("expert/app/solution/{solutionId}", "solution/detail/{solutionId}") { c ->
            val s = b.need("solutions", "solutionId", c.v("solutionId"), "方案")
            s.put("visitTimes", (s.l("visitTimes") ?: 0) + 1)
            ok(b.solutionView(s, c.member, detail = true))
        }
        on("expert/app/solution/content/{key}") { c ->
            val s = b.need("solutions", "solutionId", c.v("key").removePrefix("content-"), "方案内容")
            if ((s.l("solutionPrice") ?: 0) > 0 && b.bought(c.member, s.s("solutionId")) == null) throw Refused(500, "购买后可查看方案内容")
            page(c, s.arr("contents").mapIndexed { n, it -> it.asJsonObject.copy().put("contentId", "${s.s("solutionId")}-$n").put("solutionId", s.s("solutionId")) })
        }
        on("obsInfoMember/getObsSolutionAll", "obsInfoMember/getObsSolutionCurrent") { c ->
            val live = b.find("lives", "liveId", c.p("obsId", "liveId"))
            oldPage(c, b.table("solutions").filter { live == null || it.s("expertId") == live.s("expertId") }.map { oldPlan(it, c.member) })
        }
        on("footballCompetition/solutions/{matchId}", "basketballCompetition/solutions/{matchId}") { c ->
            val sport = if (c.path.startsWith("basketball")) b.basketball else b.football
            match(sport, c.v("matchId"))
            ok(b.table("solutions").filter { s -> s.arr("matchIds").any { idOf(it.asString) == c.v("matchId") } && b.bought(c.member, s.s("solutionId")) == null }
                .map { oldPlan(it, c.member) })
        }
        on("footballCompetition/recentMatches/{matchId}", "basketballCompetition/recentMatches/{matchId}") { c ->
            val sport = if (c.path.startsWith("basketball")) b.basketball else b.football
            val m = match(sport, c.v("matchId"))
            ok(b.table(sport.matches).filter { it !== m && (it.s("homeTeamId") in listOf(m.s("homeTeamId"), m.s("awayTeamId")) || it.s("awayTeamId") in listOf(m.s("homeTeamId"), m.s("awayTeamId"))) }
                .map { x ->
                    val v = b.matchView(sport, x, c.member)
                    val hs = v.o("homeScore") ?: JsonObject(); val aws = v.o("awayScore") ?: JsonObject()
                    obj("id" to x.l("matchId"), "competitionName" to v.s("competitionName"), "matchTime" to x.s("matchTimeFormat"), "status" to v.s("statusId"),
                        "homeTeamId" to x.l("homeTeamId"), "homeTeamName" to v.s("homeName"), "homeTeamLogo" to v.s("homeLogo"), "homePosition" to (x.s("homePosition") ?: ""),
                        "awayTeamId" to x.l("awayTeamId"), "awayTeamName" to v.s("awayName"), "awayTeamLogo" to v.s("awayLogo"), "awayPosition" to (x.s("awayPosition") ?: ""),
                        "homeScore" to score(sport, x, "home"), "awayScore" to score(sport, x, "away"), "homeHalfScore" to (hs.i("halfScore") ?: 0),
                        "awayHalfScore" to (aws.i("halfScore") ?: 0), "homeCornerCount" to (hs.i("cornerKicks") ?: 0), "awayCornerCount" to (aws.i("cornerKicks") ?: 0),
                        "homeRedCount" to (hs.i("redCards") ?: 0), "awayRedCount" to (aws.i("redCards") ?: 0), "homeYellowCount" to (hs.i("yellowCards") ?: 0),
                        "awayYellowCount" to (aws.i("yellowCards") ?: 0), "homeOverTimeScore" to 0, "awayOverTimeScore" to 0, "homePenaltyScore" to 0,
                        "awayPenaltyScore" to 0, "duration" to (v.i("time") ?: 0), "collect" to v.s("collect"), "hot" to if (x.i("hot") == 1) "yes" else "no",
                        "recommend" to if (x.i("recommend") == 1) "yes" else "no", "solutionCount" to v.i("solutionCount"), "issueNum" to x.s("colorIssueNum"))
                })
        }
        on("basketballMatch/{type}/{matchId}") { c ->
            val m = match(b.basketball, c.v("matchId"))
            val type = c.vars["type"]
            ok(b.table("oddsCompanies").map { co ->
                obj("companyId" to co.i("companyId"), "companyName" to co.s("companyName"), "matchId" to m.i("matchId"), "type" to type, "home" to 1.85, "draw" to 0.0,
                    "away" to 1.95, "ongoing" to "0", "score" to "", "sealed" to 0, "statusId" to m.i("statusId"), "changedAt" to System.currentTimeMillis() / 1000,
                    "startOdds" to obj("home" to 1.90, "draw" to 0.0, "away" to 1.90))
            })
        }

        // ---- expert groups (fans groups) ----
        on("expert/app/group/expert-group") { c ->
            page(c, b.table("experts").filter { c.p("owner") == null || it.s("expertId") == idOf(c.p("owner")) }.map { e ->
                obj("groupId" to "g${e.s("expertId")}", "imGroupId" to "@TGS#group${e.s("expertId")}", "expertId" to e.s("expertId"),
                    "name" to "${e.s("nickName")}的粉丝群", "avatar" to e.s("avatar"), "notice" to "", "description" to e.s("introduce"), "memberNum" to 1,
                    "isJoinGroup" to c.member?.let { "g${e.s("expertId")}" in b.groupJoins[b.id(it)].orEmpty() })
            })
        }
        on("expert/app/group/apply/{groupId}", "expert/app/group/join/{groupId}") { c ->
            val me = c.me()
            val expertId = c.v("groupId").removePrefix("g")
            val expert = b.need("experts", "expertId", expertId, "群组")
            b.groupJoins.getOrPut(b.id(me)) { mutableSetOf() }.add(c.v("groupId"))
            // The backend keeps the expert's IM group with the expert as its owner (through the IM service's
            // server side; that is the IM stand-in when the server runs in the app's process, as in the tests).
            IMRestApi.importAccount("expert_$expertId", expert.s("nickName"), expert.s("avatar"))
            IMRestApi.createGroup("@TGS#group$expertId", "${expert.s("nickName")}的粉丝群", "expert_$expertId")
            // authUser is the IM sign-in the app uses before joining; fans groups are open to anyone.
            ok(obj("groupId" to c.v("groupId"), "imGroupId" to "@TGS#group$expertId", "status" to "1", "joinStatus" to "ok",
                "applyJoinOption" to "FreeAccess",
                "authUser" to obj("imAccount" to "member_${b.id(me)}", "imAuthSig" to "standin-sig-${b.id(me)}",
                    "userId" to b.id(me).toLongOrNull(), "username" to me.s("nickName"), "avatar" to me.s("avatar"))))
        }
        // The groups a member was removed from (member's groupKicks: IM group id -> kickStatus, 2 fan club lapsed, 1 VIP lapsed).
        on("expert/app/group/user-group-status/kick") { c ->
            val me = c.me()
            ok(me.o("groupKicks")?.entrySet().orEmpty().filter { c.p("imGroupId") == null || it.key == c.p("imGroupId") }.map { (group, status) ->
                val expertId = group.removePrefix("@TGS#group")
                obj("memberId" to b.id(me), "groupId" to "g$expertId", "imGroupId" to group, "expertId" to expertId, "kickStatus" to status.asString)
            })
        }
        on("expert/app/group/base-modify", "expert/app/group/mute-status-modify") { c -> c.me(); ok(true) }

        // ---- live rooms ----
        on("expert/app/live/list", "obsInfoMember/v2/getObsInfo") { c ->
            val q = text(c)
            val status = c.p("liveStatus")
            page(c, b.table("lives").filter { has(it, q, "liveName", "liveNotice") && (status == null || it.s("liveStatus") == status) }
                .sortedByDescending { it.i("liveStatus") }.map { b.liveView(it, c.member) })
        }
        on("expert/app/live/info/{liveId}") { c -> ok(liveRoom(c, c.v("liveId"))) }
        on("expert/app/live/description/{liveId}") { c -> ok(b.need("lives", "liveId", c.v("liveId"), "直播间").s("liveNotice")) }
        on("expert/app/live/counter/{groupId}") { c ->
            val live = b.table("lives").firstOrNull { it.s("liveGroupId") == c.vars["groupId"] || it.s("liveId") == c.v("groupId") } ?: throw Refused(500, "直播间不存在")
            val room = liveRoom(c, live.s("liveId")!!)
            ok(obj("onlineCount" to room.i("onlineCount"), "fansCount" to room.i("fansCount"), "likeCount" to room.i("likeCount"),
                "popularityRank" to room.i("popularityRank"), "giftIncome" to room.i("giftIncome")))
        }
        on("expert/app/live/expense-top/{liveId}") { c -> ok(audience(c.v("liveId")).sortedByDescending { it.l("consumeAmount") ?: 0 }.take(3)) }
        on("obsInfoMember/getInfo/{liveId}") { c ->
            val live = b.need("lives", "liveId", c.v("liveId"), "直播间")
            ok(b.liveView(live, c.member).put("id", live.s("liveId")).put("name", live.s("liveName")).put("notice", live.s("liveNotice")))
        }
        on("expert/app/live/all-gift-list", "expert/app/live/gift-list") { ok(b.table("gifts")) }
        on("expert/app/live/heartbeat/{liveId}/{sid}", "expert/app/live/leave-live/{liveId}/{sid}", "expert/app/live/exit/{liveId}/{sid}") { c ->
            b.need("lives", "liveId", c.v("liveId"), "直播间"); ok(true)
        }
        on("expert/app/live/follow/{liveId}") { c ->
            val me = c.me()
            val live = b.need("lives", "liveId", c.v("liveId"), "直播间")
            val set = b.liveFollows.getOrPut(b.id(me)) { mutableSetOf() }
            // type 1 follows, 2 unfollows; without it the call flips.
            val now = when (c.p("type", "status")) { "1" -> true; "2" -> false; else -> live.s("liveId")!! !in set }
            if (now) set.add(live.s("liveId")!!) else set.remove(live.s("liveId")!!)
            live.s("expertId")?.let { b.setFollow(me, it, now) }
            ok(now)
        }
        on("expert/app/live/reservation/{expertId}") { c ->
            val live = b.table("lives").firstOrNull { it.s("expertId") == c.v("expertId") && it.i("liveStatus") != 1 }
                ?: b.table("lives").firstOrNull { it.s("expertId") == c.v("expertId") } ?: throw Refused(500, "暂无直播预告")
            ok(obj("liveId" to live.s("liveId"), "expertId" to live.s("expertId"), "airtime" to live.s("airtime"), "airtimeFormat" to live.s("airtime"),
                "liveReservaCount" to b.reservations.values.count { live.s("liveId") in it },
                "isReserva" to (c.member?.let { live.s("liveId") in b.reservations[b.id(it)].orEmpty() } == true)))
        }
        on("expert/app/live/reservation/save/{liveId}") { c ->
            val me = c.me()
            val live = b.need("lives", "liveId", c.v("liveId"), "直播间")
            val set = b.reservations.getOrPut(b.id(me)) { mutableSetOf() }
            if (!set.remove(live.s("liveId")!!)) set.add(live.s("liveId")!!)
            ok(b.reservations.values.count { live.s("liveId") in it }.toLong())
        }
        on("expert/app/live/top-products/{liveId}") { c ->
            val live = b.need("lives", "liveId", c.v("liveId"), "直播间")
            val s = b.table("solutions").firstOrNull { it.s("expertId") == live.s("expertId") } ?: return@on ok(null)
            ok(obj("liveRoomId" to live.l("liveId"), "productId" to s.l("solutionId"), "productName" to s.s("solutionName"),
                "productIntro" to s.s("solutionIntroduce"), "productPrice" to s.i("solutionPrice"), "topFlag" to "1", "onlineFlag" to "1",
                "productGameplay" to s.s("gameplay"), "productTags" to s.s("solutionTag"), "productSales" to b.purchases.values.sumOf { l -> l.count { it.s("solutionId") == s.s("solutionId") } }))
        }
        on("expert/app/live/products-list/{liveId}") { c ->
            val live = b.need("lives", "liveId", c.v("liveId"), "直播间")
            page(c, b.table("solutions").filter { it.s("expertId") == live.s("expertId") }.map { s ->
                obj("productId" to s.l("solutionId"), "productName" to s.s("solutionName"), "productIntro" to s.s("solutionIntroduce"),
                    "productPrice" to s.i("solutionPrice"), "productTags" to s.s("solutionTag"), "onlineFlag" to "1", "topFlag" to "0",
                    "productGameplay" to s.s("gameplay"), "type" to s.s("solutionType"), "createTime" to s.s("createTime"))
            })
        }
        on("expert/app/live/top-three-audience-list/{liveId}") { c -> ok(audience(c.v("liveId")).take(3)) }
        on("expert/app/live/audience-list/{liveId}") { c -> page(c, audience(c.v("liveId"))) }
        on("expert/app/live/vip-audience-list/{liveId}", "expert/app/live/consumption-audience-list/{liveId}") { c -> page(c, audience(c.v("liveId"))) }
        on("expert/app/live/audience-list-level/{liveId}") { c ->
            val all = audience(c.v("liveId"))
            ok(listOf(obj("minLevel" to 1, "count" to all.size, "list" to all)))
        }
        on("expert/app/live/forbidden-words/{liveId}") { c -> ok(obj("bannedWordsAll" to (b.need("lives", "liveId", c.v("liveId"), "直播间").s("forbidWords") ?: ""))) }
        on("expert/app/live/indicator/{liveId}") { c ->
            val live = b.need("lives", "liveId", c.v("liveId"), "直播间")
            ok(obj("durationFormat" to "01:00:00", "totalOnlineCount" to (live.l("currentLiveNum") ?: 0)))
        }
        on("expert/app/live/game-list/{category}/{gameId}") { c ->
            page(c, b.table("lives").filter { it.s("liveCategory") == c.vars["category"] && it.s("gameId") == c.v("gameId") }.map { live ->
                b.liveView(live, c.member).put("liveStatus", live.s("liveStatus")).put("chargePrice", 0)
            })
        }
        on("footballMatch/queryMatchChatGroup", "basketballMatch/queryMatchChatGroup") { c ->
            val sport = if (c.path.startsWith("basketball")) b.basketball else b.football
            ok("@TGS#match" + match(sport, c.p("matchId") ?: "").s("matchId"))
        }

        // ---- matches, competitions and teams, for both sports ----
        each("{sport}/match/recommend/list") { s, c -> page(c, matchList(s, c, "recommend")) }
        each("{sport}/match/live/list") { s, c -> page(c, matchList(s, c, "live")) }
        each("{sport}/match/schedule/list") { s, c -> page(c, matchList(s, c, "schedule")) }
        each("{sport}/match/result/list") { s, c -> page(c, matchList(s, c, "result")) }
        each("{sport}/match/hot/list") { s, c -> page(c, matchList(s, c, "hot")) }
        each("{sport}/match/collect/list") { s, c -> c.me(); page(c, matchList(s, c, "collect")) }
        each("{sport}/match/search") { s, c ->
            val q = c.p("searchValue", "keyword")
            ok(matchList(s, c, "all").filter { has(it, q, "homeName", "awayName", "competitionName") })
        }
        each("{sport}/match/{matchId}") { s, c -> ok(b.matchView(s, match(s, c.v("matchId")), c.member)) }
        each("{sport}/match/live/{matchId}") { s, c -> ok(b.pushOf(s, match(s, c.v("matchId")))) }
        each("{sport}/match/collect/{matchId}") { s, c -> match(s, c.v("matchId")); b.toggleCollect(c.me(), s.matches, c.v("matchId")); ok(true) }
        each("{sport}/match/team/year") { s, c ->
            ok(teamMatches(s, c.p("teamId")).filter { c.p("seasonId") == null || it.s("seasonId") == idOf(c.p("seasonId")) }.map { b.matchView(s, it, c.member) })
        }
        each("{sport}/match/stage/round/match", "{sport}/match/stage/match") { s, c ->
            val rows = b.table(s.matches).filter { (c.p("seasonId") == null || it.s("seasonId") == idOf(c.p("seasonId"))) &&
                (c.p("stageId") == null || it.s("stageId") == idOf(c.p("stageId"))) && (c.p("round") == null || it.s("roundNum") == c.p("round")) }
                .map { b.matchView(s, it, c.member) }
            if (c.path.endsWith("stage/match")) page(c, rows) else ok(rows)
        }
        each("{sport}/category/list") { s, _ -> ok(b.table(s.categories)) }
        each("{sport}/category/country/{categoryId}") { s, c -> ok(b.table(s.countries).filter { it.s("categoryId") == c.v("categoryId") }) }
        each("{sport}/competition/{competitionId}") { s, c ->
            val comp = b.need(s.competitions, "competitionId", c.v("competitionId"), "赛事")
            val leader = b.table(s.teams).filter { it.s("competitionId") == comp.s("competitionId") }.minByOrNull { it.i("position") ?: 99 }
            ok(b.competitionView(s, comp, c.member).put("titleHolder", leader?.let { obj("teamId" to it.l("teamId"), "teamName" to it.s("nameZh"), "teamLogo" to it.s("teamLogo"), "championCount" to 1) }))
        }
        each("{sport}/competition/collect/{competitionId}") { s, c ->
            b.need(s.competitions, "competitionId", c.v("competitionId"), "赛事"); b.toggleCollect(c.me(), s.competitions, c.v("competitionId")); ok(true)
        }
        each("{sport}/competition/collect/collect/list") { s, c ->
            val me = c.me(); page(c, b.table(s.competitions).filter { b.collected(me, s.competitions, it.s("competitionId")) }.map { b.competitionView(s, it, me) })
        }
        each("{sport}/competition/country") { s, c ->
            ok(b.table(s.competitions).filter { (c.p("categoryId") == null || it.s("categoryId") == c.p("categoryId")) && (c.p("countryId") == null || it.s("countryId") == c.p("countryId")) }
                .map { b.competitionView(s, it, c.member) })
        }
        each("{sport}/competition/list") { s, c ->
            ok(b.table(s.competitions).filter { c.p("firstLetter") == null || it.s("firstLetter").equals(c.p("firstLetter"), true) }.map { b.competitionView(s, it, c.member) })
        }
        each("{sport}/competition/filter/{type}") { s, c ->
            // Type 1 is every competition with matches, 2 the hot ones, 3/4 the lottery and single issues.
            val type = c.vars["type"]
            val ids = b.table(s.matches).filter { m ->
                when (type) { "2" -> m.i("hot") == 1; "3" -> !m.s("colorIssue").isNullOrEmpty(); "4" -> !m.s("bdSfIssue").isNullOrEmpty() || !m.s("colorIssue").isNullOrEmpty(); else -> true }
            }.map { it.s("competitionId") }.toSet()
            ok(b.table(s.competitions).filter { it.s("competitionId") in ids }.map { b.competitionView(s, it, c.member) })
        }
        on("football/team/collect/{teamId}") { c -> b.need("fbTeams", "teamId", c.v("teamId"), "球队"); b.toggleCollect(c.me(), "fbTeams", c.v("teamId")); ok(true) }
        each("{sport}/team/{teamId}") { s, c ->
            val team = b.need(s.teams, "teamId", c.v("teamId"), "球队")
            if (c.method == "POST") { b.toggleCollect(c.me(), s.teams, c.v("teamId")); return@each ok(true) }
            ok(b.teamView(s, team, c.member))
        }
        on("football/team/collect/list") { c ->
            val me = c.me(); page(c, b.table("fbTeams").filter { b.collected(me, "fbTeams", it.s("teamId")) }.map { t ->
                b.teamView(b.football, t, me).put("matchIdList", teamMatches(b.football, t.s("teamId")).map { it.l("matchId") })
            })
        }
        on("football/team/collect/related/match") { c ->
            val ids = c.list("teamIdList", "teamIds")
            ok(ids.mapNotNull { b.find("fbTeams", "teamId", it) }.map { t ->
                val recent = teamMatches(b.football, t.s("teamId")).sortedByDescending { it.l("matchTime") }.take(5)
                obj("teamId" to t.l("teamId"), "nameZh" to t.s("nameZh"), "teamLogo" to t.s("teamLogo"),
                    "recentMatchResult" to recent.filter { it.i("statusId") == 8 }.map { m ->
                        val mine = score(b.football, m, if (m.s("homeTeamId") == t.s("teamId")) "home" else "away")
                        val theirs = score(b.football, m, if (m.s("homeTeamId") == t.s("teamId")) "away" else "home")
                        when { mine > theirs -> "W"; mine == theirs -> "D"; else -> "L" }
                    },
                    "recentMatchList" to recent.map { b.matchView(b.football, it, c.member) })
            })
        }
        each("{sport}/team/recentOneMatch/{teamId}") { s, c ->
            b.need(s.teams, "teamId", c.v("teamId"), "球队")
            val m = teamMatches(s, c.v("teamId")).filter { it.i("statusId") != s.finished }.minByOrNull { it.l("matchTime") ?: 0 }
                ?: teamMatches(s, c.v("teamId")).maxByOrNull { it.l("matchTime") ?: 0 }
            ok(m?.let { b.matchView(s, it, c.member) })
        }
        each("{sport}/team/honor/{teamId}") { s, c ->
            val t = b.need(s.teams, "teamId", c.v("teamId"), "球队")
            val comp = b.find(s.competitions, "competitionId", t.s("competitionId"))
            ok(if (t.i("position") == 1) listOf(obj("teamHonorId" to t.l("teamId"), "teamId" to t.l("teamId"), "honorName" to "${comp?.s("nameZh")}冠军",
                "honorLogo" to comp?.s("competitionLogo"), "competitionId" to comp?.l("competitionId"), "season" to "2023-2024", "seasonList" to listOf("2023-2024"))) else emptyList())
        }
        each("{sport}/team/matchYear/{teamId}", "{sport}/team/tableYear/{teamId}", "{sport}/team/playerTableYear/{teamId}", "{sport}/team/bestYear/{teamId}") { s, c ->
            val t = b.need(s.teams, "teamId", c.v("teamId"), "球队")
            val comp = b.find(s.competitions, "competitionId", t.s("competitionId"))!!
            val season = comp.arr("seasonList").first().asJsonObject
            val item = obj("seasonId" to season.s("seasonId"), "competitionName" to comp.s("nameZh"), "stageId" to comp.arr("stages").firstOrNull()?.asJsonObject?.l("stageId"),
                "tableName" to comp.s("nameZh"), "year" to season.s("year"))
            ok(listOf(obj("year" to season.s("year"), "matchSeasonList" to listOf(item), "teamTables" to listOf(item), "playerTableList" to listOf(item), "bestSeasonList" to listOf(item))))
        }
        each("{sport}/team/squad/{teamId}") { s, c ->
            val t = b.need(s.teams, "teamId", c.v("teamId"), "球队")
            val list = players(listOf(t.s("teamId"))).map { p -> obj("playerId" to p.l("playerId"), "playerName" to p.s("playerName"),
                "playerLogo" to "{base}img/player-${p.s("playerId")}.png", "playerMarket" to p.l("market"), "playerMarketFormat" to "${(p.l("market") ?: 0) / 10000}万",
                "shirtNumber" to p.i("shirtNumber"), "position" to p.s("playerPosition")) }
            ok(obj("coachName" to t.s("coachName"), "coachLogo" to "{base}img/coach-${t.s("teamId")}.png", "playerList" to list,
                "positionList" to list.groupBy { it.s("position") }.map { (pos, ps) -> obj("positionName" to pos, "playerList" to ps) }))
        }
        each("{sport}/team/player/transfer") { s, c ->
            val t = b.need(s.teams, "teamId", c.p("teamId"), "球队").s("teamId")
            page(c, transfers(s).filter { (c.p("inOrOut") != "1" && it.s("toTeamId") == t || c.p("inOrOut") != "0" && it.s("fromTeamId") == t) &&
                (c.p("transferType") == null || it.s("transferType") == c.p("transferType")) }.map { it.put("inOrOut", if (it.s("toTeamId") == t) 0 else 1) })
        }
        each("{sport}/team/stats", "{sport}/season/team/scope/stats") { s, c ->
            pointsTable(s, seasonOf(s, c.p("seasonId")).arr("seasonList").first().asJsonObject.s("seasonId")).let { table ->
                ok(table.map { t -> t.copy().put("scored", t.i("points")).put("data", t.i("won")).put("dataAvg", (t.i("won") ?: 0).toDouble()).put("matches", t.i("total")) })
            }
        }
        each("{sport}/team/best/stats") { s, c -> ok(playerStats(s, listOf(b.need(s.teams, "teamId", c.p("teamId"), "球队").s("teamId")), c.p("statsItemId"))) }
        on("basketballTeamStats/statsList") { c -> ok(playerStats(b.basketball, listOf(b.need("bbTeams", "teamId", c.p("teamId"), "球队").s("teamId")), c.p("code", "statsItemId"))) }
        each("{sport}/team/stats/item/{seasonId}", "{sport}/season/team/scope/statsItem", "{sport}/team/best/statsItem", "{sport}/player/stats/item",
            "{sport}/season/player/scope/statsItem") { s, _ -> ok(b.section(if (s === b.football) "statsItems" else "bbStatsItems")) }
        each("{sport}/player/stats", "{sport}/season/player/scope/stats") { s, c ->
            val comp = seasonOf(s, c.p("seasonId"))
            ok(playerStats(s, b.table(s.teams).filter { it.s("competitionId") == comp.s("competitionId") && (c.p("teamId") == null || it.s("teamId") == idOf(c.p("teamId"))) }
                .map { it.s("teamId") }, c.p("statsItemId")))
        }
        on("basketball/team/position") { c ->
            val t = b.need("bbTeams", "teamId", c.p("teamId"), "球队")
            ok(c.list("seasonIdList").ifEmpty { listOf("15001") }.map { sid ->
                obj("seasonId" to sid.toLongOrNull(), "positionName" to t.s("conferenceName"), "positionList" to pointsTable(b.basketball, sid).filter { it.s("teamId") == t.s("teamId") })
            })
        }
        on("basketball/team/season/game/back", "basketball/match/data/game/back") { c ->
            val m = c.p("matchId")?.let { match(b.basketball, it) }
            val teamId = c.p("teamId") ?: m?.s("homeTeamId")
            val t = b.need("bbTeams", "teamId", teamId, "球队")
            ok(obj("won" to obj("total" to t.i("won"), "matches" to (t.i("won") ?: 0)), "lost" to obj("total" to t.i("lost"), "matches" to (t.i("lost") ?: 0))))
        }
        on("basketball/team/season/singleDouble", "basketball/season/singleDouble") { c ->
            val teams = c.p("teamId")?.let { listOf(b.need("bbTeams", "teamId", it, "球队")) } ?: b.table("bbTeams")
            ok(teams.map { t ->
                val ms = teamMatches(b.basketball, t.s("teamId"), true)
                val single = ms.count { (score(b.basketball, it, "home") + score(b.basketball, it, "away")) % 2 == 1 }
                obj("teamId" to t.l("teamId"), "teamName" to t.s("nameZh"), "teamLogo" to t.s("teamLogo"), "statsType" to "all", "matches" to ms.size,
                    "totalMatches" to ms.size, "singleMatches" to single, "doubleMatches" to ms.size - single,
                    "singleRate" to if (ms.isEmpty()) 0.0 else single * 100.0 / ms.size, "doubleRate" to if (ms.isEmpty()) 0.0 else (ms.size - single) * 100.0 / ms.size)
            })
        }

        // ---- seasons ----
        each("{sport}/season/points/{stageId}") { s, c ->
            val comp = b.table(s.competitions).firstOrNull { cp -> cp.arr("stages").any { it.asJsonObject.s("stageId") == c.v("stageId") } } ?: throw Refused(500, "阶段不存在")
            val sid = comp.arr("seasonList").first().asJsonObject.s("seasonId")
            ok(listOf(obj("tableId" to c.v("stageId").toLong(), "seasonId" to sid?.toLong(), "stageId" to c.v("stageId").toLong(), "tableGroup" to 0,
                "tableGroupName" to comp.s("nameZh"), "tableDetailList" to pointsTable(s, sid))))
        }
        on("basketball/season/points") { c ->
            val comp = seasonOf(b.basketball, c.p("seasonId"))
            ok(listOf(obj("tableId" to comp.l("competitionId"), "seasonId" to c.p("seasonId")?.toLongOrNull(), "competitionId" to comp.l("competitionId"),
                "scope" to c.int(1, "scope"), "name" to comp.s("nameZh"), "tableDetailList" to pointsTable(b.basketball, c.p("seasonId"))
                    .filter { c.p("conference") == null || it.s("conferenceName") == c.p("conference") })))
        }
        each("{sport}/season/points/stage/{seasonId}", "{sport}/season/stage/{seasonId}", "{sport}/competition/season/stage") { s, c ->
            val comp = seasonOf(s, c.p("seasonId"))
            val stages = comp.arr("stages").map { it.asJsonObject }
            when {
                c.path.endsWith("competition/season/stage") -> ok(b.table("bestLineups").filter { it.s("seasonId") == idOf(c.p("seasonId")) }.map { it.copy().apply { remove("players") } })
                s === b.basketball -> ok(obj("currentStageId" to stages.firstOrNull()?.l("stageId"), "currentKind" to 1, "stageList" to stages))
                c.path.contains("points/stage") -> ok(stages)
                else -> ok(obj("currentStageId" to stages.firstOrNull()?.l("stageId"), "currentRound" to 24, "stageRoundList" to stages))
            }
        }
        each("{sport}/season/rule/{seasonId}") { s, c -> seasonOf(s, c.v("seasonId")); ok("每队主客场各赛一场，胜3分平1分负0分，积分高者排名在前。") }
        each("{sport}/season/bracket/{seasonId}") { s, c ->
            val sid = seasonOf(s, c.v("seasonId")).let { idOf(c.v("seasonId")) }
            ok(b.table("brackets").filter { it.s("seasonId") == sid }.map { it.copy().apply { remove("groupList") } })
        }
        each("{sport}/season/bracket/detail/{bracketId}") { s, c ->
            val br = b.need("brackets", "bracketId", c.v("bracketId"), "对阵图")
            val ids = br.arr("groupList").flatMap { g -> g.asJsonObject.arr("roundList").flatMap { r -> r.asJsonObject.arr("matchUpList") } }
                .flatMap { m -> listOf(m.asJsonObject.s("homeTeamId"), m.asJsonObject.s("awayTeamId")) }.toSet()
            ok(br.copy().put("teamList", b.table(s.teams).filter { it.s("teamId") in ids }))
        }
        each("{sport}/competition/bestLineup/{id}") { s, c ->
            val lineup = b.need("bestLineups", "bestLineupId", c.v("id"), "最佳阵容")
            ok(lineup.copy().apply { remove("players") }.put("playerList", lineup.arr("players").map { it.asJsonObject }.mapIndexed { n, pl ->
                val p = b.need("players", "playerId", pl.s("playerId"), "球员")
                val team = b.find(s.teams, "teamId", p.s("teamId"))
                pl.copy().put("bestLineupPlayerId", n + 1).put("bestLineupId", lineup.l("bestLineupId")).put("teamId", p.l("teamId"))
                    .put("playerName", p.s("playerName")).put("playerLogo", "{base}img/player-${p.s("playerId")}.png").put("playerTeamLogo", team?.s("teamLogo"))
            }))
        }
        on("basketball/season/points/scope/{seasonId}", "basketball/season/team/scope/{seasonId}", "basketball/season/player/scope/{seasonId}") { c ->
            seasonOf(b.basketball, c.v("seasonId"))
            ok(listOf(obj("scope" to 1, "scopeName" to "常规赛", "hasConference" to 1, "sortNum" to 1)))
        }
        on("basketball/season/wonLoss/{seasonId}") { c -> ok(pointsTable(b.basketball, c.v("seasonId"))) }
        on("football/competition/seasonRecentOneMatch/{seasonId}") { c ->
            seasonOf(b.football, c.v("seasonId"))
            ok(b.table("fbMatches").filter { it.s("seasonId") == c.v("seasonId") }.minByOrNull { it.l("matchTime") ?: 0 }?.let { b.matchView(b.football, it, c.member) })
        }

        // ---- one match's data pages ----
        each("{sport}/match/data/clash/history", "{sport}/match/data/clash/recent/history") { s, c -> ok(clashHistory(s, c)) }
        on("football/match/data/clash/future") { c ->
            val m = match(b.football, c.p("matchId") ?: "")
            ok(teamMatches(b.football, c.p("teamId") ?: m.s("homeTeamId")).filter { it.i("statusId") == 1 && it !== m }.map { x ->
                val v = b.matchView(b.football, x, null)
                obj("matchId" to x.l("matchId"), "competitionId" to x.l("competitionId"), "competitionName" to v.s("competitionName"), "matchTime" to x.s("matchTimeFormat"),
                    "homeTeamId" to x.l("homeTeamId"), "homeName" to v.s("homeName"), "awayTeamId" to x.l("awayTeamId"), "awayName" to v.s("awayName"),
                    "apartDays" to "${java.time.temporal.ChronoUnit.DAYS.between(b.today(), b.dateOf(x.l("matchTime")))}")
            })
        }
        each("{sport}/match/data/half_all/won_loss") { s, c -> ok(halfAllWonLoss(s, c)) }
        on("football/match/data/goal/distribution") { c -> match(b.football, c.p("matchId") ?: ""); ok(obj("easiestGoalTime" to "76-90", "easiestGoalPercent" to 0f)) }
        each("{sport}/match/data/player/injury", "{sport}/match/stats/player/injury") { s, c -> match(s, c.p("matchId") ?: ""); ok(obj("homeInjury" to JsonArray(), "awayInjury" to JsonArray())) }
        each("{sport}/match/data/player/transfer") { s, c -> val m = match(s, c.p("matchId") ?: "")
            fun of(side: String, dir: String) = transfers(s).filter { it.s(dir) == m.s("${side}TeamId") }
            ok(obj("homeFromTransfer" to of("home", "fromTeamId"), "homeToTransfer" to of("home", "toTeamId"), "awayFromTransfer" to of("away", "fromTeamId"), "awayToTransfer" to of("away", "toTeamId"))) }
        on("football/match/data/points/ranking/{matchId}") { c ->
            val m = match(b.football, c.v("matchId"))
            val table = pointsTable(b.football, m.s("seasonId"))
            ok(obj("matchId" to m.l("matchId"), "home" to obj("all" to table.firstOrNull { it.s("teamId") == m.s("homeTeamId") }),
                "away" to obj("all" to table.firstOrNull { it.s("teamId") == m.s("awayTeamId") })))
        }
        on("football/match/intelligence/{matchId}") { c ->
            val m = match(b.football, c.v("matchId"))
            ok(obj("matchId" to m.l("matchId"), "good" to obj("home" to JsonArray(), "away" to JsonArray()), "bad" to obj("home" to JsonArray(), "away" to JsonArray()), "neutral" to JsonArray()))
        }
        on("football/match/lineup/detail/{matchId}") { c ->
            val m = match(b.football, c.v("matchId"))
            fun side(teamId: String?, flag: Int) = players(listOf(teamId)).map { p -> obj("playerId" to p.l("playerId"), "playerName" to p.s("playerName"),
                "shirtNumber" to p.i("shirtNumber"), "playerPosition" to p.s("playerPosition"), "teamId" to p.l("teamId"), "homeAwayFlag" to flag, "first" to 1,
                "matchId" to m.l("matchId"), "playerLogo" to "{base}img/player-${p.s("playerId")}.png", "locationX" to 50, "locationY" to 50) }
            val home = b.find("fbTeams", "teamId", m.s("homeTeamId")); val away = b.find("fbTeams", "teamId", m.s("awayTeamId"))
            ok(obj("confirmed" to 1, "homeFormation" to "4-3-3", "awayFormation" to "4-4-2", "homeCoachName" to home?.s("coachName"), "awayCoachName" to away?.s("coachName"),
                "homeFirstPlayers" to side(m.s("homeTeamId"), 1), "awayFirstPlayers" to side(m.s("awayTeamId"), 2),
                "homeSubstitutePlayers" to JsonArray(), "awaySubstitutePlayers" to JsonArray()))
        }
        on("football/match/odds/company/first_last") { c ->
            match(b.football, c.p("matchId") ?: "")
            ok(b.table("oddsCompanies").map { co -> obj("companyId" to co.l("companyId"), "companyName" to co.s("companyName"),
                "first" to obj("won" to 1.95, "draw" to 3.40, "loss" to 3.80), "instant" to obj("won" to 1.90, "draw" to 3.45, "loss" to 3.95)) })
        }
        on("football/match/odds/{companyId}") { c ->
            val m = match(b.football, c.p("matchId") ?: "")
            val co = b.need("oddsCompanies", "companyId", c.v("companyId"), "公司")
            page(c, listOf(obj("oddsId" to 1, "matchId" to m.l("matchId"), "oddsType" to c.p("oddsType"), "companyId" to co.l("companyId"), "companyName" to co.s("companyName"),
                "changeTimeFormat" to m.s("matchTimeFormat"), "won" to 1.90, "draw" to 3.45, "loss" to 3.95, "isClose" to 0, "score" to "0-0", "recordType" to "instant")))
        }
        on("basketball/match/data/teamOverview/{matchId}") { c -> match(b.basketball, c.v("matchId")); ok(obj("home" to JsonObject(), "away" to JsonObject())) }
        on("basketball/match/stats/detail", "basketball/match/stats/keyData") { c ->
            match(b.basketball, c.p("matchId") ?: "")
            ok(if (c.path.endsWith("detail")) obj("homeTeamStats" to JsonObject(), "awayTeamStats" to JsonObject()) else obj("home" to JsonObject(), "away" to JsonObject()))
        }
        on("basketball/match/stats/playerStats") { c ->
            val m = match(b.basketball, c.p("matchId") ?: "")
            ok(players(listOf(c.p("teamId") ?: m.s("homeTeamId"))).map { p -> obj("playerId" to p.l("playerId"), "playerName" to p.s("playerName"),
                "shirtNumber" to p.i("shirtNumber"), "score" to "${p.i("points") ?: 0}", "rebounds" to "${p.i("rebounds") ?: 0}", "minutes" to "30") })
        }

        // ---- score streams ----
        each("{sport}/{path}/sse") { s, c -> Reply.Sse(s.name, c.p("group") ?: "") }
        each("{sport}/{path}/sse/close") { _, c -> closeStreams(c.p("group") ?: ""); ok(true) }

        // ---- older list paths still called by the database tab and a few screens ----
        on("footballCategory/list", "basketballCompetition/category") { c ->
            val s = if (c.path.startsWith("basketball")) b.basketball else b.football
            ok(b.table(s.categories).map { obj("id" to it.l("categoryId"), "name_zh" to it.s("nameZh"), "name_zht" to it.s("nameZht"), "name_en" to it.s("nameEn"), "updated_at" to 0) })
        }
        on("footballCountry/list", "basketballCompetition/country") { c ->
            val s = if (c.path.startsWith("basketball")) b.basketball else b.football
            ok(b.table(s.countries).filter { c.p("categoryId") == null || it.s("categoryId") == c.p("categoryId") }.map {
                obj("id" to it.s("countryId"), "category_id" to it.l("categoryId"), "logo" to it.s("countryLogo"), "name_zh" to it.s("nameZh"),
                    "name_zht" to it.s("nameZht"), "name_en" to it.s("nameEn"), "updated_at" to 0)
            })
        }
        on("footballCompetition/list", "basketballCompetition/list", "footballCompetition/profileHot", "basketballCompetition/profileHot",
            "footballCompetition/collect", "basketballCompetition/profileCollect") { c ->
            val s = if (c.path.startsWith("basketball")) b.basketball else b.football
            val me = c.member
            oldPage(c, b.table(s.competitions).filter { comp ->
                when {
                    c.path.endsWith("profileHot") -> comp.i("hot") == 1
                    c.path.endsWith("ollect") -> b.collected(me ?: c.me(), s.competitions, comp.s("competitionId"))
                    else -> (c.p("categoryId") == null || comp.s("categoryId") == c.p("categoryId")) && (c.p("countryId") == null || comp.s("countryId") == c.p("countryId"))
                }
            }.map { obj("id" to it.l("competitionId"), "name" to it.s("nameZh"), "logo" to it.s("competitionLogo"), "firstLetter" to it.s("firstLetter")) })
        }
        on("footballCompetition/seasonCount") { c ->
            ok(b.table("fbCompetitions").count { (c.p("categoryId") == null || it.s("categoryId") == c.p("categoryId")) && (c.p("countryId") == null || it.s("countryId") == c.p("countryId")) }.toString())
        }
    }

    /** The same call with one parameter set (for paths that name the log-in kind themselves). */
    private fun withParam(c: Call, key: String, value: String): Call =
        Call(c.method, c.path, c.params + (key to value), c.body, c.tokens, c.multipart).also { it.vars = c.vars; it.member = c.member }
}
