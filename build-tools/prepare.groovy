// Runs in phase initialize (gmavenplus), before anything is compiled (BUILD-FACTS sections 3-5):
// 1. unpacks every AAR and puts its classes.jar (and libs/*.jar) on the class paths;
// 2. copies src/main/java, less the files named in build-exclude.txt, to ${build.dir}/src-build;
// 3. copies the libraries' res, mended where Debian's aapt v1 rejects it, and runs aapt to make
//    R for the app, its own library packages and every AAR's package, plus the resources apk;
// 4. writes the Robolectric test config.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def base = project.basedir
def out = new File(project.build.directory)
out.mkdirs()
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
// Packages of the project's own code that import an R of their own; aapt writes each a copy of the app's R.
def ownRPackages = ['com.cyvaro.baselibrary', 'com.tencent.qcloud.tuikit.tuigroupnoteplugin',
                    'com.tencent.qcloud.tuicore', 'com.tencent.qcloud.tuikit.timcommon',
                    'com.tencent.qcloud.tuikit.tuiconversation', 'com.tencent.qcloud.tuikit.tuichat']

// ---- 1. AARs ----
def aarDir = new File(out, 'aars')
def aarRes = []   // [package, resDir, rTxt]
def extras = []
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'; handler.language = 'java'; handler.addedToClasspath = true
def unzip = { File zip, File dest ->
    if (new File(dest, '.done').exists()) return
    dest.mkdirs()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { o -> o << z.getInputStream(e) } }
        }
    }
    new File(dest, '.done').text = ''
}
// Older AARs (SmartRefreshLayout, rxbinding2) still name the support library: map those names to
// AndroidX, as Gradle's Jetifier would.
def supportToAndroidx = [
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/content/': 'androidx/core/content/',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout']
def remapper = new Remapper() {
    String map(String name) {
        def e = supportToAndroidx.find { name.startsWith(it.key) }
        e ? e.value + name.substring(e.key.length()) : name
    }
}
def jetify = { File jar ->
    def outJar = new File(jar.parentFile, 'classes-jetified.jar')
    if (outJar.exists()) return outJar
    boolean changed = false
    def tmp = new File(jar.parentFile, 'classes-jetified.tmp')
    new ZipFile(jar).withCloseable { z ->
        new ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zo ->
            z.entries().each { e ->
                byte[] bytes = z.getInputStream(e).bytes
                if (e.name.endsWith('.class') && new String(bytes, 'ISO-8859-1').contains('android/support/')) {
                    def w = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0)
                    bytes = w.toByteArray(); changed = true
                }
                zo.putNextEntry(new ZipEntry(e.name)); zo.write(bytes); zo.closeEntry()
            }
        }
    }
    if (!changed) { tmp.delete(); return jar }
    tmp.renameTo(outJar)
    outJar
}
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dest = new File(aarDir, "${a.groupId}__${a.artifactId}__${a.version}")
    unzip(a.file, dest)
    def classes = new File(dest, 'classes.jar')
    if (!classes.exists()) {
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = a.groupId.startsWith('androidx') ? classes : jetify(classes)
    a.artifactHandler = handler
    new File(dest, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.eachWithIndex { j, i ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-$i", a.version, a.scope, 'jar', null, handler)
        x.file = j
        extras << x
    }
    def manifest = new File(dest, 'AndroidManifest.xml')
    def res = new File(dest, 'res')
    if (manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
        aarRes << [pkg, res, new File(dest, 'R.txt')]
    }
}
if (extras) project.resolvedArtifacts = new LinkedHashSet(project.artifacts + extras)

// ---- 2. the sources in the build ----
def excluded = new HashSet()
def excludeFile = new File(project.properties['exclude.list'] ?: System.getProperty('exclude.list') ?: new File(base, 'build-exclude.txt').path)
if (excludeFile.exists()) excludeFile.eachLine { l -> l = l.replaceAll(/#.*/, '').trim(); if (l) excluded << l }
def srcBuild = new File(out, 'src-build')
srcBuild.deleteDir()
def srcRoot = new File(base, 'src/main/java').toPath()
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.forEach { p ->
    def rel = 'src/main/java/' + srcRoot.relativize(p).toString().replace('\\', '/')
    if (excluded.contains(rel)) return
    def dest = srcBuild.toPath().resolve(srcRoot.relativize(p))
    Files.createDirectories(dest.parent)
    Files.copy(p, dest, java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
}
// The data-binding mapper names every binding; one whose class is out of the build maps to null.
def mapper = new File(srcBuild, 'com/kh/redball/DataBinderMapperImpl.java')
if (mapper.exists()) {
    def text = mapper.text
    (text =~ /import com\.kh\.redball\.databinding\.(\w+);/).collect { it[1] }.each { cls ->
        if (!new File(srcBuild, "com/kh/redball/databinding/${cls}.java").exists()) {
            text = text.replace("import com.kh.redball.databinding.${cls};\n", '')
                       .replaceAll(/new ${cls}\([^;]*\)/, 'null')
        }
    }
    mapper.text = text
}

// ---- 3. resources ----
def aaptDir = new File(out, 'aapt'); aaptDir.mkdirs()
def fwDump = new File(aaptDir, 'framework-resources.txt')
if (!fwDump.exists()) fwDump.text = ['aapt', 'dump', 'resources', frameworkApk].execute().text
def fwAttrs = new HashSet(), fwColors = new HashSet()
fwDump.eachLine { l ->
    def m = l =~ /spec resource 0x[0-9a-f]+ android:(attr|color)\/(\w+)/
    if (m.find()) { (m.group(1) == 'attr' ? fwAttrs : fwColors) << m.group(2) }
}
def resOut = new File(out, 'aar-res')
def resDirs = []
aarRes.eachWithIndex { entry, i ->
    def (pkg, res, rTxt) = entry
    // zxing-lite's layouts need camera-scan, which is left out (only its CodeUtils is used)
    if (!res.exists() || !res.list() || pkg == 'com.king.zxing') return
    def dest = new File(resOut, String.format('%03d_%s/res', i, pkg))
    resDirs << dest
    def mark = new File(dest.parentFile, '.done')
    if (mark.exists()) return
    dest.deleteDir(); dest.mkdirs()
    // collect AAPT2 macros first
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    def expand = { String s ->
        for (int n = 0; n < 5 && s.contains('@macro/'); n++) s = s.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
        s
    }
    res.eachFileRecurse { f ->
        if (f.directory) return
        def rel = res.toPath().relativize(f.toPath()).toString()
        def target = new File(dest, rel)
        target.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), target.toPath()); return }
        def t = expand(f.text)
        def values = f.parentFile.name.startsWith('values')
        if (values) {
            t = t.replaceAll(/(?s)<macro name="[^"]+">[^<]*<\/macro>/, '')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
            // attrs in styleables: no format on android: attrs, each attr once
            t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String block ->
                def seen = new HashSet()
                block.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                     .replaceAll(/(?s)<attr name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest -> seen.add(name) ? all : '' }
            }
            t = t.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { all, name -> fwAttrs.contains(name) ? all : '' }
            t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, name -> fwAttrs.contains(name) ? all : '' }
        } else {
            t = t.replaceAll(/"@id\//, '"@+id/')
        }
        t = t.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, name -> fwAttrs.contains(name) ? all : '' }
        t = t.replaceAll(/@android:color\/(\w+)/) { all, name -> fwColors.contains(name) ? all : '#FF808080' }
        target.text = t
    }
    mark.text = ''
}
def genDir = new File(out, 'generated-sources/aapt'); genDir.deleteDir(); genDir.mkdirs()
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkApk,
           '-J', genDir.path, '--output-text-symbols', aaptDir.path, '-F', new File(out, 'resources.ap_').path,
           '--extra-packages', ownRPackages.join(':'), '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
new File(aaptDir, 'aapt-command.txt').text = cmd.join(' ')
def proc = cmd.execute()
def err = new StringBuffer(), sout = new StringBuffer()
proc.waitForProcessOutput(sout, err)
if (proc.exitValue() != 0) throw new RuntimeException("aapt failed:\n" + err.toString().readLines().findAll { !it.contains('skipping file') }.take(60).join('\n'))

// R for every library package, from its own R.txt with the app's ids
def appIds = [:]
new File(aaptDir, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    if (p.length == 4) appIds["${p[1]}/${p[2]}"] = p[3]
}
def done = new HashSet(['com.kh.redball'] + ownRPackages)
aarRes.each { pkg, res, rTxt ->
    if (!rTxt.exists() || !done.add(pkg)) return
    def types = [:].withDefault { [] }
    def styleables = [:]          // name -> [attr names in original order with original ids]
    def lines = rTxt.readLines()
    def arrays = [:]
    lines.each { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        if (p[0] == 'int[]') arrays[p[2]] = p[3].replaceAll(/[{}\s]/, '').split(',').findAll { it }
    }
    lines.each { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        if (p[0] == 'int[]') { styleables[p[2]] = []; return }
        if (p[1] == 'styleable') {
            def owner = arrays.keySet().findAll { p[2].startsWith(it + '_') }.max { it.length() }
            if (owner) styleables[owner] << [p[2].substring(owner.length() + 1), arrays[owner][p[3] as int]]
            return
        }
        types[p[1]] << p[2]
    }
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    types.each { type, names ->
        sb << "  public static final class $type {\n"
        names.unique().each { n -> sb << "    public static final int $n = ${appIds["$type/$n"] ?: '0'};\n" }
        if (type == 'attr') {}
        sb << "  }\n"
    }
    sb << "  public static final class styleable {\n"
    styleables.each { name, attrs ->
        def resolved = attrs.collect { a, orig ->
            def id = a.startsWith('android_') ? orig : (appIds["attr/$a"] ?: orig)
            [a, Integer.decode(id)]
        }.sort { it[1] }
        sb << "    public static final int[] $name = { ${resolved.collect { String.format('0x%08x', it[1]) }.join(', ')} };\n"
        resolved.eachWithIndex { r, i -> sb << "    public static final int ${name}_${r[0]} = $i;\n" }
    }
    sb << "  }\n}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}

// ---- 4. Robolectric ----
def testRes = new File(out, 'generated-test-resources/robolectric')
def cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${new File(out, 'resources.ap_').absolutePath}
android_custom_package=com.kh.redball
"""
def r = new org.apache.maven.model.Resource(); r.directory = testRes.path
project.addTestResource(r)
log.info("prepare: ${aarRes.size()} AARs, ${excluded.size()} sources out of the build, R for ${done.size()} packages")
