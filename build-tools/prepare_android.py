#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the AARs Maven resolved onto the class path, jetifies the old support-library
references of SmartRefreshLayout, links the resources with Debian's aapt (v1) and writes
the R classes: the app's seven packages share one set of ids; each library package gets
an R of its own symbols with the final ids.

usage: prepare_android.py <basedir> <main-aars.txt> <test-aars.txt>
"""
import os, re, shutil, struct, subprocess, sys, zipfile

base, main_list, test_list = sys.argv[1:4]
target = os.path.join(base, 'target')
work = os.path.join(target, 'aar')
gen = os.path.join(target, 'generated-sources', 'r')
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
assets = os.path.join(target, 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.renvonia.lib.common', 'com.renvonia.lib.ui', 'com.renvonia.module.evsanix',
                'com.renvonia.module.home', 'com.renvonia.module.im', 'com.renvonia.module.mine']

# android.support names used by SmartRefreshLayout 2.x, with their AndroidX homes
SUPPORT = [(b'android/support/annotation/', b'androidx/annotation/'),
           (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
           (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
           (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
           (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
           (b'android/support/v4/view/', b'androidx/core/view/'),
           (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
           (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
           (b'android/support/v4/app/', b'androidx/fragment/app/')]


def jetify(data):
    """Rewrites the android.support names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b''.join(out)


def unpack_jar(jar_bytes, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as z:
        for name in z.namelist():
            if name.endswith('/') or name.endswith('module-info.class') or name.startswith('META-INF/versions') \
                    or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(name)
            if name.endswith('.class'):
                data = jetify(data)
            with open(path, 'wb') as f:
                f.write(data)


def fix_res(res):
    """aapt v1 and the API-29 framework reject parts of newer AARs: mend the unpacked copy."""
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
                new = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def read_list(path):
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')] if text else []


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    libs = []  # (package, res dir or None, R.txt path)
    for lists, dest in ((read_list(main_list), classes), (read_list(test_list), test_classes)):
        for aar in lists:
            if dest == test_classes and aar in read_list(main_list):
                continue
            out = os.path.join(work, os.path.basename(aar)[:-4])
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            os.makedirs(dest, exist_ok=True)
            libs_dir = os.path.join(out, 'libs')
            jars = [os.path.join(out, 'classes.jar')]
            if os.path.isdir(libs_dir):
                jars += [os.path.join(libs_dir, j) for j in sorted(os.listdir(libs_dir)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    unpack_jar(open(jar, 'rb').read(), dest)
            if os.path.isdir(os.path.join(out, 'assets')):
                shutil.copytree(os.path.join(out, 'assets'), assets, dirs_exist_ok=True)
            if dest != classes:
                continue
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            res = os.path.join(out, 'res')
            has_res = os.path.isdir(res) and any(os.listdir(os.path.join(res, d)) for d in os.listdir(res))
            if has_res:
                fix_res(res)
            rtxt = os.path.join(out, 'R.txt')
            libs.append((package, res if has_res else None, rtxt if os.path.exists(rtxt) else None))

    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-S', os.path.join(base, 'src/main/res')]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    cmd += ['-A', assets, '-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(APP_PACKAGES),
            '--output-text-symbols', target, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    final = {}
    for line in open(os.path.join(target, 'R.txt')):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        final[(rtype, name)] = (kind, value)
    written = set(APP_PACKAGES + ['com.mibedex.shop'])
    for package, _, rtxt in libs:
        if not rtxt or package in written:
            continue
        written.add(package)
        types = {}
        for line in open(rtxt):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in final:
                types.setdefault(parts[1], []).append(parts[2])
        if not types:
            continue
        lines = ['package %s;' % package, '', 'public final class R {']
        for rtype in sorted(types):
            lines.append('    public static final class %s {' % rtype)
            for name in types[rtype]:
                kind, value = final[(rtype, name)]
                lines.append('        public static %s %s = %s;' % ('final ' + kind if kind == 'int' else kind, name, value))
            lines.append('    }')
        lines.append('}')
        path = os.path.join(gen, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(lines) + '\n')


main()
