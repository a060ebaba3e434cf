# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, compiles the app's and the
# AARs' resources with Debian's aapt into target/animeinfo.ap_ (what Robolectric loads) and writes an R class for each
# library package. The AARs' aapt2-era resources are rewritten so that aapt v1 takes them. uCrop, built on the old
# support library, is moved onto androidx as Jetifier does: the support names in its classes and layouts are renamed.
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SUPPORT_TO_ANDROIDX = [('android/support/v7/app/', 'androidx/appcompat/app/'),
                       ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar'),
                       ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
                       ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
                       ('android/support/annotation/', 'androidx/annotation/')]
CONSTANT_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify(text, separator='/'):
    for old, new in SUPPORT_TO_ANDROIDX:
        text = text.replace(old.replace('/', separator), new.replace('/', separator))
    return text


def jetify_class(data):
    """Renames the support names in a class file's constant pool, whose UTF-8 entries carry their own lengths."""
    count, i, index, out = int.from_bytes(data[8:10], 'big'), 10, 1, [data[:10]]
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            # Class files use modified UTF-8: Latin-1 keeps every byte as it is.
            text = jetify(data[i + 3:i + 3 + length].decode('latin-1')).encode('latin-1')
            out.append(b'\x01' + len(text).to_bytes(2, 'big') + text)
            i += 3 + length
        else:
            out.append(data[i:i + CONSTANT_SIZES[tag]])
            i += CONSTANT_SIZES[tag]
            index += tag in (5, 6)
        index += 1
    return b''.join(out) + data[i:]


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
            data = z.read(entry)
            if entry.endswith('.class') and b'android/support/' in data:
                data = jetify_class(data)
            with open(out, 'wb') as f:
                f.write(data)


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
        text = jetify(text, '.')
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
