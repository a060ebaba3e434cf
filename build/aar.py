# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, compiles the app's and the
# AARs' resources with Debian's aapt into target/animeinfo.ap_ (what Robolectric loads) and writes an R class for each
# library package. The AARs' aapt2-era resources are rewritten so that aapt v1 takes them.
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def aar_list(name):
    text = open(os.path.join(T, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def unzip_first_wins(data, dest):
    with zipfile.ZipFile(data) as z:
        for entry in z.namelist():
            out = os.path.join(dest, entry)
            if entry.endswith('/') or os.path.exists(out):
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(entry))


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                z.extract(entry, os.path.join(T, 'aar-jars', os.path.basename(aar)))
                unzip_first_wins(os.path.join(T, 'aar-jars', os.path.basename(aar), entry), dest)


def fix_resources(res):
    for folder in glob.glob(os.path.join(res, '*-v3[0-9]*')):
        shutil.rmtree(folder)
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for path in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value
    for path in files:
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name=', '<item type="id" name=', text)
        text = re.sub(r'<attr format="[^"]+" (name="android:)', r'<attr \1', text)
        text = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r'\1', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = text.replace('<attr name="android:lStar"/>', '')
        if '/layout' in path:
            text = text.replace('"@id/', '"@+id/')
        open(path, 'w', encoding='utf-8').write(text)


def read_symbols(path):
    table = {}
    for line in open(path):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        table[(rtype, name)] = (kind, value)
    return table


def main():
    runtime = aar_list('aar-runtime.txt')
    for aar in runtime:
        extract_classes(aar, os.path.join(T, 'classes'))
    for aar in aar_list('aar-test.txt'):
        if aar not in runtime:
            extract_classes(aar, os.path.join(T, 'test-classes'))

    res_dirs, packages = [], {}
    for aar in runtime:
        # The old support library's resources clash with androidx's: only its classes are used.
        if '/com/android/support/' in aar:
            continue
        dest = os.path.join(T, 'aar-res', os.path.basename(aar)[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            z.extractall(dest, [n for n in names if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
        if os.path.exists(os.path.join(dest, 'R.txt')):
            packages.setdefault(package, {}).update(read_symbols(os.path.join(dest, 'R.txt')))
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_resources(os.path.join(dest, 'res'))
            res_dirs += ['-S', os.path.join(dest, 'res')]

    out = os.path.join(T, 'aapt')
    os.makedirs(out, exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
                    '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', *res_dirs, '-I', FRAMEWORK,
                    '-J', out, '--output-text-symbols', out, '-F', os.path.join(T, 'animeinfo.ap_')], check=True)

    table = read_symbols(os.path.join(out, 'R.txt'))
    # core reads this field on SDK 31 and up; the attribute itself is not in API 29's framework.
    table[('styleable', 'ColorStateListItem_android_lStar')] = table[('styleable', 'ColorStateListItem_lStar')]
    source_root = os.path.join(T, 'generated-sources', 'r')
    for package, names in packages.items():
        if package == 'com.evrozo.animeinfo':
            continue
        classes = {}
        for (rtype, name), (own_kind, _) in sorted(names.items()):
            kind, value = table.get((rtype, name), (own_kind, '{}' if own_kind == 'int[]' else '0'))
            classes.setdefault(rtype, []).append('public static %s %s = %s;' % (kind, name, value.replace(' ', '')))
        body = ''.join('public static final class %s {\n%s\n}\n' % (rtype, '\n'.join(fields))
                       for rtype, fields in classes.items())
        folder = os.path.join(source_root, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, 'R.java'), 'w').write('package %s;\npublic final class R {\n%s}\n' % (package, body))


main()
