// Android build steps for Maven, with the modules' R classes, run by gmavenplus-plugin (phase generate-sources) after dependency
// resolution.  Properties (from the pom): app.package, android.framework.res, android.minSdk,
// android.targetSdk.
//  1. every dependency of type aar is unpacked to target/aars/<g>-<a>-<v>/ and the Maven artifact is
//     switched to its classes.jar with the 'jar' handler: kotlinc, javac and surefire then see it, in
//     the scope it was declared with;
//  2. the AARs' res/ folders are copied to target/aapt/res/ and made digestible for Debian's aapt v1
//     (Android 10) linked against the API 29 framework-res.apk;
//  3. aapt generates R.java (app + every library package) into target/generated-sources/aapt and a
//     resource apk target/aapt/resources.ap_ (resources.arsc, binary manifest, merged assets);
//  4. target/generated-test-resources/aapt/com/android/tools/test_config.properties tells Robolectric
//     (binary resources mode) where the apk, manifest and assets are.
import java.util.zip.ZipFile

def prop = { String k, String dflt -> project.properties.getProperty(k) ?: dflt }
def appPackage = prop('app.package', null)
def framework = new File(prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk'))
def minSdk = prop('android.minSdk', '24'), targetSdk = prop('android.targetSdk', '35')
def base = project.basedir
def target = new File(project.build.directory)
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).directory(base).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new org.apache.maven.plugin.MojoExecutionException("${cmd[0]} failed:\n${out}")
    out
}

// ---- 1. AARs -> classpath ---------------------------------------------------------------------
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.ArtifactHandler, 'jar')
def aarRoot = new File(target, 'aars')
def aars = []   // [dir, package]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().each { e ->
                def f = new File(dir, e.name)
                if (!f.canonicalPath.startsWith(dir.canonicalPath)) return
                if (e.directory) { f.mkdirs() } else {
                    f.parentFile.mkdirs()
                    f.withOutputStream { os -> os << z.getInputStream(e) }
                }
            }
        }
        dir.mkdirs(); stamp.text = ''
    }
    def mf = new File(dir, 'AndroidManifest.xml')
    def m = mf.exists() ? (mf.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/) : null
    aars << [dir, (m != null && m.find()) ? m.group(1) : null]
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {     // absent in the empty root aar of a Kotlin multiplatform library
        a.file = classes
        a.artifactHandler = jarHandler
    }
}
log.info("android: ${aars.size()} AAR dependencies; their classes.jar are on the classpath")

// ---- 2. resources for aapt v1 ------------------------------------------------------------------
def work = new File(target, 'aapt'); def gen = new File(target, 'generated-sources/aapt')
def tres = new File(target, 'generated-test-resources/aapt/com/android/tools')
[work, gen, tres.parentFile.parentFile.parentFile].each { it.deleteDir() }
[work, gen, tres].each { it.mkdirs() }
if (!framework.exists()) throw new org.apache.maven.plugin.MojoExecutionException(
        "${framework} missing: apt-get install aapt android-framework-res")

// public resources of the framework aapt links against (API 29 for Debian's framework-res.apk)
def frameworkAttrs = [] as Set, frameworkRes = [] as Set
run(['aapt', 'dump', 'resources', framework]).eachLine { l ->
    def mm = l =~ /spec resource 0x[0-9a-f]+ android:(\w+)\/([\w.]+): flags=0x40000000/
    if (mm.find()) {
        frameworkRes << "${mm.group(1)}/${mm.group(2)}".toString()
        if (mm.group(1) == 'attr') frameworkAttrs << mm.group(2)
    }
}
def resDirs = []
aars.eachWithIndex { aar, i ->
    def res = new File(aar[0], 'res')
    if (!res.isDirectory() || !res.list()) return
    def copy = new File(work, "res/${String.format('%03d', i)}-${aar[0].name}")
    res.eachDir { d ->
        new File(copy, d.name).mkdirs()
        d.eachFile { f -> new File(copy, "${d.name}/${f.name}").bytes = f.bytes }
    }
    resDirs << copy
}
// the values all libraries define with <macro> (aapt2 only): inlined where they are used
def macros = [:]
resDirs.each { r -> r.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
        (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { mm -> macros[mm[1]] = mm[2].trim() }
    }
} }
def unknownStyleableAttrs = [] as Set
resDirs.each { r -> r.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml')) return
    def t = f.getText('UTF-8'), orig = t
    if (f.parentFile.name.startsWith('values')) {
        t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')      // aapt2 syntax
        t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        // declare-styleable: drop duplicate attrs (aapt2 tolerates them), rename unknown android:X to
        // a local attr android_X so the R field Styleable_android_X still exists for library code
        t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
            def seen = [] as Set
            block.replaceAll(/<attr\s([^>]*?)\/>/) { all, String attrs ->
                def nm = attrs =~ /name="([^"]+)"/
                if (!nm.find()) return all
                String n = nm.group(1)
                if (!seen.add(n)) return ''
                if (!n.startsWith('android:')) return all
                if (!frameworkAttrs.contains(n.substring(8))) {
                    unknownStyleableAttrs << n.substring(8)
                    return "<attr name=\"android_${n.substring(8)}\" format=\"float|integer|boolean|color|dimension|reference|string|fraction\"/>"
                }
                "<attr name=\"${n}\"/>"      // a framework attr cannot be given a format again
            }
        }
        // style items for framework attributes aapt does not know
        t = t.replaceAll(/(?s)\s*<item name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, String n ->
            frameworkAttrs.contains(n) ? all : '' }
    }
    // newer framework colors (@android:color/system_accent1_100, API 31): a neutral placeholder
    t = t.replaceAll(/@android:color\/(\w+)/) { all, String n -> frameworkRes.contains("color/${n}".toString()) ? all : '#ff808080' }
    if (t.contains('@macro/')) {
        for (int k = 0; k < 5 && t.contains('@macro/'); k++)
            t = t.replaceAll(/@macro\/(\w+)/) { all, String n -> macros[n] ?: all }
    }
    if (t != orig) f.setText(t, 'UTF-8')
} }
// unknown android:X in XML attributes: app:android_X if the styleable above declared it, else dropped
resDirs.each { r -> r.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml') || f.parentFile.name.startsWith('values')) return
    def t = f.getText('UTF-8'), orig = t
    t = t.replaceAll(/\sandroid:(\w+)="([^"]*)"/) { all, String n, String v ->
        if (frameworkAttrs.contains(n)) return all
        unknownStyleableAttrs.contains(n) ? " app:android_${n}=\"${v}\"" : ''
    }
    if (t != orig && t.contains(' app:android_') && !t.contains('xmlns:app=')) {
        t = t.replaceFirst(/xmlns:android="[^"]+"/, '$0 xmlns:app="http://schemas.android.com/apk/res-auto"')
    }
    if (t != orig) f.setText(t, 'UTF-8')
} }
// ids used as @id/x before the @+id/x that creates them (aapt2 allows it, aapt v1 does not)
def ids = new TreeSet()
([new File(base, 'src/main/res')] + resDirs).each { r -> r.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && !f.parentFile.name.startsWith('values')) (f.getText('UTF-8') =~ /@\+id\/(\w+)/).each { ids << it[1] }
} }
def idsDir = new File(work, 'res/zzz-ids/values'); idsDir.mkdirs()
new File(idsDir, 'ids.xml').setText('<resources>\n' + ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
resDirs << idsDir.parentFile
// <aapt:attr> inline resources (aapt2 only): moved to their own files
resDirs.each { r -> r.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml') || !f.getText('UTF-8').contains('aapt:attr')) return
    def doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().with { namespaceAware = true; it }
            .newDocumentBuilder().parse(f)
    def n = 0
    def stem = f.name.replace('.xml', '')
    def nodes = doc.getElementsByTagNameNS('http://schemas.android.com/aapt', 'attr')
    while (nodes.length > 0) {
        def el = nodes.item(nodes.length - 1)      // innermost last in document order
        def attrName = el.getAttribute('name')
        def child = (0..<el.childNodes.length).collect { el.childNodes.item(it) }.find { it.nodeType == 1 }
        def name = "${stem}_inline${n++}"
        def sub = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        sub.appendChild(sub.importNode(child, true))
        def root = sub.documentElement
        ['android': 'http://schemas.android.com/apk/res/android', 'app': 'http://schemas.android.com/apk/res-auto']
                .each { p, u -> root.setAttributeNS('http://www.w3.org/2000/xmlns/', "xmlns:${p}", u) }
        def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
        tf.transform(new javax.xml.transform.dom.DOMSource(sub),
                new javax.xml.transform.stream.StreamResult(new File(f.parentFile, "${name}.xml")))
        def parent = el.parentNode
        def ns = attrName.startsWith('android:') ? 'http://schemas.android.com/apk/res/android' : 'http://schemas.android.com/apk/res-auto'
        parent.setAttributeNS(ns, attrName.contains(':') ? attrName : "app:${attrName}",
                "@${f.parentFile.name.replaceAll(/-.*/, '')}/${name}")
        parent.removeChild(el)
    }
    javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
            new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(f))
} }

// ---- 3. aapt ----------------------------------------------------------------------------------
def assets = new File(work, 'assets'); assets.mkdirs()
def copyTree = { File from, File to -> if (from.isDirectory()) from.eachFileRecurse { f ->
    def out = new File(to, from.toPath().relativize(f.toPath()).toString())
    if (f.isDirectory()) out.mkdirs() else if (!out.exists()) { out.parentFile.mkdirs(); out.bytes = f.bytes }
} }
copyTree(new File(base, 'src/main/assets'), assets)
aars.each { copyTree(new File(it[0], 'assets'), assets) }
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
resDirs.each { cmd += ['-S', it] }
cmd += ['-A', assets, '-I', framework, '--min-sdk-version', minSdk, '--target-sdk-version', targetSdk,
        '-J', gen, '--output-text-symbols', work, '-F', new File(work, 'resources.ap_')]
run(cmd)

// R classes of the libraries: the symbols of each AAR's R.txt with the final values aapt gave them
// (what the Android Gradle plugin does; aapt --extra-packages would copy the whole table into each)
def finalSymbols = [:]   // "type name" -> [javaType, value]
new File(work, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    if (p.length == 4) finalSymbols["${p[1]} ${p[2]}".toString()] = [p[0], p[3]]
}
def byPackage = [:].withDefault { new TreeSet() }
aars.each { aar ->
    def rtxt = new File(aar[0], 'R.txt')
    if (!aar[1] || aar[1] == appPackage || !rtxt.exists()) return
    rtxt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) byPackage[aar[1]] << "${p[1]} ${p[2]}".toString() }
}
// modules of the program whose classes read their own R (property android.modulePackages): the
// symbols of src/main/res, with the final values
def ownSymbols = [] as Set
new File(base, 'src/main/res').eachDir { d ->
    def type = d.name.replaceAll(/-.*/, '')
    d.eachFile { f ->
        def t = f.getText('UTF-8')
        if (type == 'values') {
            (t =~ /<(string|color|dimen|style|integer|bool|array|string-array|integer-array|plurals)\s+name="([^"]+)"/).each { ownSymbols << "${it[1].replaceAll(/.*-array|plurals/, 'array')} ${it[2].replace('.', '_')}".toString() }
            (t =~ /<item\s+type="(\w+)"\s+name="([^"]+)"/).each { ownSymbols << "${it[1]} ${it[2]}".toString() }
        } else {
            ownSymbols << "${type} ${f.name.replaceAll(/\..*/, '')}".toString()
        }
        if (f.name.endsWith('.xml')) (t =~ /@\+id\/(\w+)/).each { ownSymbols << "id ${it[1]}".toString() }
    }
}
prop('android.modulePackages', '').split(',')*.trim().findAll { it }.each { pkg -> byPackage[pkg].addAll(ownSymbols) }
def missing = 0
byPackage.each { pkg, syms ->
    def types = new TreeMap<String, StringBuilder>()
    syms.each { String key ->
        def v = finalSymbols[key]
        if (v == null) { missing++; return }
        def (type, name) = key.split(' ')
        def decl = v[0] == 'int[]' ? "int[] ${name} = ${v[1]};" : "int ${name} = ${v[1]};"
        types.computeIfAbsent(type) { new StringBuilder() }.append("    public static final ${decl}\n")
    }
    def out = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    types.each { t, body -> out.append("  public static final class ${t} {\n").append(body).append("  }\n") }
    out.append("}\n")
    def f = new File(gen, "${pkg.replace('.', '/')}/R.java"); f.parentFile.mkdirs(); f.setText(out.toString(), 'UTF-8')
}
if (missing) log.info("android: ${missing} library R.txt symbols have no resource after linking (left out)")

// ---- 4. Robolectric ---------------------------------------------------------------------------
new File(tres, 'test_config.properties').text = """\
android_resource_apk=${new File(work, 'resources.ap_').absolutePath}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPackage}
"""
log.info("android: aapt linked ${resDirs.size()} AAR res folders; R.java for ${byPackage.size() + 1} packages")
