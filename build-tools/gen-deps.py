#!/usr/bin/env python3
"""Writes the flat, fully resolved dependency list for pom.xml (BUILD-FACTS section 2).

Maven cannot resolve the androidx POMs itself (strict ranges, AAR dependencies declared without
<type>aar</type>), so this walks the POMs from the roots below: the highest version wins, as in
Gradle, and ranges are reduced to their bound. Usage: python3 build-tools/gen-deps.py > build-tools/deps.xml
then paste between the markers in pom.xml (done by --write).
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
ROOTS = """
androidx.appcompat:appcompat:1.7.0
androidx.appcompat:appcompat-resources:1.7.0
com.google.android.material:material:1.12.0
androidx.constraintlayout:constraintlayout:2.2.1
androidx.recyclerview:recyclerview:1.3.2
androidx.fragment:fragment:1.8.5
androidx.fragment:fragment-ktx:1.8.5
androidx.viewpager2:viewpager2:1.1.0
androidx.viewpager:viewpager:1.0.0
androidx.cardview:cardview:1.0.0
androidx.coordinatorlayout:coordinatorlayout:1.2.0
androidx.interpolator:interpolator:1.0.0
androidx.databinding:databinding-runtime:9.0.0
androidx.databinding:databinding-adapters:9.0.0
androidx.databinding:viewbinding:9.0.0
androidx.databinding:databinding-common:9.0.0
androidx.lifecycle:lifecycle-common:2.8.7
androidx.lifecycle:lifecycle-common-jvm:2.8.7
androidx.lifecycle:lifecycle-runtime:2.8.7
androidx.lifecycle:lifecycle-runtime-android:2.8.7
androidx.lifecycle:lifecycle-runtime-ktx:2.8.7
androidx.lifecycle:lifecycle-runtime-ktx-android:2.8.7
androidx.lifecycle:lifecycle-viewmodel:2.8.7
androidx.lifecycle:lifecycle-viewmodel-android:2.8.7
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7
androidx.lifecycle:lifecycle-livedata:2.8.7
androidx.lifecycle:lifecycle-livedata-core:2.8.7
androidx.lifecycle:lifecycle-livedata-core-ktx:2.8.7
androidx.lifecycle:lifecycle-process:2.8.7
androidx.lifecycle:lifecycle-runtime-compose:2.8.7
androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7
androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
androidx.lifecycle:lifecycle-viewmodel-compose-android:2.8.7
androidx.core:core:1.15.0
androidx.core:core-ktx:1.15.0
androidx.core:core-splashscreen:1.0.1
androidx.activity:activity:1.9.3
androidx.activity:activity-ktx:1.9.3
androidx.activity:activity-compose:1.9.3
androidx.compose.ui:ui:1.7.6
androidx.compose.ui:ui-android:1.7.6
androidx.compose.ui:ui-graphics:1.7.6
androidx.compose.ui:ui-graphics-android:1.7.6
androidx.compose.ui:ui-text:1.7.6
androidx.compose.ui:ui-text-android:1.7.6
androidx.compose.ui:ui-unit:1.7.6
androidx.compose.ui:ui-unit-android:1.7.6
androidx.compose.ui:ui-geometry:1.7.6
androidx.compose.ui:ui-geometry-android:1.7.6
androidx.compose.ui:ui-util:1.7.6
androidx.compose.ui:ui-util-android:1.7.6
androidx.compose.foundation:foundation:1.7.6
androidx.compose.foundation:foundation-android:1.7.6
androidx.compose.foundation:foundation-layout:1.7.6
androidx.compose.foundation:foundation-layout-android:1.7.6
androidx.compose.runtime:runtime:1.7.6
androidx.compose.runtime:runtime-android:1.7.6
androidx.compose.runtime:runtime-saveable:1.7.6
androidx.compose.runtime:runtime-saveable-android:1.7.6
androidx.compose.animation:animation:1.7.6
androidx.compose.animation:animation-android:1.7.6
androidx.compose.animation:animation-core:1.7.6
androidx.compose.animation:animation-core-android:1.7.6
androidx.compose.material3:material3:1.3.1
androidx.compose.material3:material3-android:1.3.1
androidx.compose.material:material-ripple:1.7.6
androidx.compose.material:material-ripple-android:1.7.6
androidx.compose.material:material-icons-core:1.7.6
androidx.compose.material:material-icons-core-android:1.7.6
androidx.compose.material:material-icons-extended:1.7.6
androidx.compose.material:material-icons-extended-android:1.7.6
org.jetbrains.kotlin:kotlin-stdlib:2.2.21
org.jetbrains.kotlin:kotlin-reflect:2.2.21
org.jetbrains.kotlin:kotlin-parcelize-runtime:2.2.21
org.jetbrains.kotlinx:kotlinx-coroutines-core:1.9.0
org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.9.0
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0
com.google.android.flexbox:flexbox:3.0.0
com.google.code.gson:gson:2.10.1
com.google.mlkit:barcode-scanning:17.3.0
com.google.android.gms:play-services-mlkit-barcode-scanning:18.3.1
com.google.mlkit:barcode-scanning-common:17.0.0
com.google.mlkit:vision-common:17.3.0
com.google.mlkit:common:18.11.0
com.google.android.gms:play-services-basement:18.4.0
com.github.bumptech.glide:glide:4.16.0
com.squareup.okhttp3:okhttp:4.12.0
com.squareup.okhttp3:okhttp-sse:4.12.0
io.reactivex.rxjava3:rxjava:3.1.8
io.reactivex.rxjava3:rxandroid:3.0.2
io.reactivex.rxjava2:rxjava:2.2.21
org.greenrobot:eventbus:3.3.1
org.greenrobot:eventbus-java:3.3.1
org.jupnp:org.jupnp:3.0.3
org.jupnp:org.jupnp.support:3.0.3
org.jupnp:org.jupnp.android:3.0.3
io.github.scwang90:refresh-layout-kernel:2.1.0
io.github.youth5201314:banner:2.2.3
com.afollestad.material-dialogs:core:3.3.0
com.geyifeng.immersionbar:immersionbar:3.2.2
com.jakewharton.rxbinding2:rxbinding:2.2.0
com.jakewharton:process-phoenix:3.0.0
me.leolin:ShortcutBadger:1.1.22
com.blankj:utilcodex:1.31.1
com.github.jenly1314:zxing-lite:3.2.0
com.google.zxing:core:3.5.3
io.github.lucksiege:pictureselector:v3.11.1
com.tencent.mm.opensdk:wechat-sdk-android:6.8.34
com.tencent.tbs:tbssdk:44286
com.alipay.sdk:alipaysdk-android:15.8.40
com.umeng.umsdk:common:9.8.9
com.umeng.umsdk:asms:1.6.3
com.tencent.liteav:LiteAVSDK_Professional:9.1.10566
"""
SKIP = {('com.github.jenly1314', 'viewfinderview'), ('com.github.jenly1314', 'camera-scan'), ('com.google.android', 'android'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8'), ('org.jetbrains', 'annotations')}

def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.\-]', v.lstrip('v'))]

def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    def get(x):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={x[0]}:{x[1]}:{x[2]}:pom',
                        '-Dtransitive=false'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(get, missing))

NS = '{http://maven.apache.org/POM/4.0.0}'
def t(e, name):
    x = e.find(NS + name)
    return x.text.strip() if x is not None and x.text else None

cache = {}
def load(g, a, v):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        cache[key] = None
        return None
    root = ET.parse(p).getroot()
    props, mgmt = {}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pp = load(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))
        if pp:
            props.update(pp['props']); mgmt.update(pp['mgmt'])
    props['project.version'] = v
    props['project.groupId'] = g
    pr = root.find(NS + 'properties')
    if pr is not None:
        for e in pr:
            props[e.tag.replace(NS, '')] = (e.text or '').strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            mgmt[(sub(t(d, 'groupId')), sub(t(d, 'artifactId')))] = sub(t(d, 'version') or '')
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            if (t(d, 'scope') or 'compile') not in ('compile', 'runtime') or t(d, 'optional') == 'true':
                continue
            dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
            dv = sub(t(d, 'version') or mgmt.get((dg, da), ''))
            m = re.match(r'[\[(]([^,\])]*)', dv)
            if m:
                dv = m.group(1)
            if dv:
                deps.append((dg, da, dv))
    info = {'props': props, 'mgmt': mgmt, 'deps': deps, 'packaging': t(root, 'packaging') or 'jar'}
    cache[key] = info
    return info

def main():
    roots = [tuple(l.split(':')) for l in ROOTS.split() if l]
    fetch(roots)
    chosen = {}
    pinned = {(g, a): v for g, a, v in roots}
    queue = list(roots)
    while queue:
        nxt = []
        fetch([q for q in queue if not os.path.exists(pom_path(*q))])
        for g, a, v in queue:
            if (g, a) in SKIP:
                continue
            cur = chosen.get((g, a))
            if (g, a) in pinned:
                v = pinned[(g, a)]
            if cur is not None and not newer(v, cur):
                continue
            chosen[(g, a)] = v
            info = load(g, a, v)
            if info:
                nxt.extend(info['deps'])
        queue = nxt
    out = []
    for (g, a), v in sorted(chosen.items()):
        info = load(g, a, v)
        pk = info['packaging'] if info else 'jar'
        typ = 'aar' if pk == 'aar' else ('pom' if pk == 'pom' else 'jar')
        if typ == 'pom':
            continue
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    text = '\n'.join(out)
    if '--write' in sys.argv:
        pom = open('pom.xml').read()
        pom = re.sub(r'(<!-- flat-deps:start -->\n).*?(\s*<!-- flat-deps:end -->)', lambda m: m.group(1) + text + '\n' + m.group(2).lstrip('\n'), pom, flags=re.S)
        open('pom.xml', 'w').write(pom)
    else:
        print(text)
    print(f'{len(out)} artifacts', file=sys.stderr)

main()
