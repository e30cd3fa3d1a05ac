#!/usr/bin/env python3
"""Compile and link the app's resources with aapt2; write R classes.

usage: python3 tools/res/link.py --aar-dir target/aar --out target/res [--classes DIR]

Each immediate subfolder of --aar-dir is one unpacked AAR (res/, R.txt, AndroidManifest.xml,
classes.jar). The AAR res trees are rewritten for aapt2 2.19 and the API-29 framework
(aar_res_preprocess.py) and compiled once each (cached in OUT/aar). Then everything is linked:
the AARs and the app's src/main/res as overlays (the app last, so it wins), the ids pinned by
tools/res/stable-ids.txt (the numbers the code holds), against Debian's framework-res.apk.

Writes OUT/resources.ap_, OUT/R.txt and OUT/r/ (Java sources):
  - R for the manifest package and for every package in tools/res/r-packages.txt (final ids);
  - R for each AAR package with the symbols of its R.txt and the linked numbers.
With --classes DIR the R sources are also compiled (javac) into DIR.
"""
import argparse
import hashlib
import os
import re
import shutil
import subprocess
import sys
import time

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(os.path.dirname(HERE))
sys.path.insert(0, HERE)
import aar_res_preprocess  # noqa: E402

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages whose R class the source tree already holds
TREE_R = {'androidx.asynclayoutinflater', 'com.ixrotix.panda.android.lib.ssl.socket.factory', 'com.pellavo.pppay',
          'com.brarenor', 'com.ixrotix.panda.android.lib.s', 'com.pellavo.ppforter'}


def log(msg):
    print('[res] ' + msg, flush=True)


def run(cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.stdout.write(r.stdout)
        raise SystemExit(f'[res] failed ({r.returncode}): {" ".join(cmd[:3])} ...')
    return r.stdout


def ensure_tools():
    if shutil.which('aapt2') and os.path.exists(FRAMEWORK):
        return
    log('aapt2 or framework-res.apk missing: apt-get install -y aapt android-framework-res')
    subprocess.run(['apt-get', 'update'], check=False)
    subprocess.run(['apt-get', 'install', '-y', 'aapt', 'android-framework-res'], check=False)
    if not (shutil.which('aapt2') and os.path.exists(FRAMEWORK)):
        raise SystemExit('[res] aapt2 / android-framework-res not available')


def tree_stamp(path, extra=''):
    h = hashlib.sha1(extra.encode())
    for root, dirs, files in os.walk(path):
        dirs.sort()
        for f in sorted(files):
            p = os.path.join(root, f)
            st = os.stat(p)
            h.update(f'{os.path.relpath(p, path)}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def framework_attrs(out):
    cache = os.path.join(out, 'fw-attrs.txt')
    if not os.path.exists(cache):
        dump = run(['aapt2', 'dump', 'resources', FRAMEWORK])
        names = re.findall(r'^\s+resource 0x0101[0-9a-f]{4} attr/(\w+)', dump, re.M)
        with open(cache, 'w') as fh:
            fh.write('\n'.join(names) + '\n')
    return set(open(cache).read().split())


def manifest_package(path):
    if not os.path.exists(path):
        return None
    m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def compile_aars(aar_dir, out):
    """Returns the list of (aar name, flat archive) in a fixed order."""
    cache = os.path.join(out, 'aar')
    os.makedirs(cache, exist_ok=True)
    fw = None
    script = open(aar_res_preprocess.__file__, 'rb').read()
    flats = []
    for name in sorted(os.listdir(aar_dir)):
        res = os.path.join(aar_dir, name, 'res')
        if not os.path.isdir(res):
            continue
        flat = os.path.join(cache, name + '.flata')
        stamp_file = os.path.join(cache, name + '.stamp')
        stamp = tree_stamp(res, hashlib.sha1(script).hexdigest())
        if os.path.exists(flat) and os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
            flats.append((name, flat))
            continue
        if fw is None:
            fw = framework_attrs(out)
        pre = os.path.join(cache, name + '.res')
        stats = aar_res_preprocess.preprocess(res, pre, fw, aar_res_preprocess.collect_macros([res]))
        hits = {k: v for k, v in stats.items() if v}
        if hits:
            log(f'{name}: {hits}')
        run(['aapt2', 'compile', '--dir', pre, '-o', flat])
        shutil.rmtree(pre)
        with open(stamp_file, 'w') as fh:
            fh.write(stamp)
        flats.append((name, flat))
    return flats


def compile_app(out):
    res = os.path.join(ROOT, 'src/main/res')
    flat = os.path.join(out, 'app.flata')
    if not os.path.isdir(res):
        return None
    stamp_file = os.path.join(out, 'app.stamp')
    stamp = tree_stamp(res)
    if not (os.path.exists(flat) and os.path.exists(stamp_file) and open(stamp_file).read() == stamp):
        run(['aapt2', 'compile', '--dir', res, '-o', flat])
        with open(stamp_file, 'w') as fh:
            fh.write(stamp)
    return flat


def read_symbols(path):
    """R.txt -> {(type, name): (java type, value text)}, keeping the file order."""
    syms = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_library_r(aar_dir, out_java, linked, skip):
    written = []
    by_pkg = {}
    for name in sorted(os.listdir(aar_dir)):
        rtxt = os.path.join(aar_dir, name, 'R.txt')
        pkg = manifest_package(os.path.join(aar_dir, name, 'AndroidManifest.xml'))
        if not pkg or pkg in skip or not os.path.exists(rtxt):
            continue
        keys = by_pkg.setdefault(pkg, {})
        for key in read_symbols(rtxt):
            if key in linked:
                keys[key] = True
    for pkg, keys in sorted(by_pkg.items()):
        if not keys:
            continue
        types = {}
        for t, n in keys:
            types.setdefault(t, []).append(n)
        lines = [f'package {pkg};', '', 'public final class R {', '    private R() {}']
        for t in sorted(types):
            lines.append(f'    public static final class {t} {{')
            lines.append(f'        private {t}() {{}}')
            for n in sorted(types[t]):
                jtype, value = linked[(t, n)]
                if jtype == 'int[]':
                    lines.append(f'        public static final int[] {n} = {value};')
                else:
                    lines.append(f'        public static final int {n} = {value};')
            lines.append('    }')
        lines.append('}')
        path = os.path.join(out_java, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write('\n'.join(lines) + '\n')
        written.append(pkg)
    return written


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aar-dir', required=True)
    ap.add_argument('--out', required=True)
    ap.add_argument('--classes', help='also compile the R sources with javac into this folder')
    args = ap.parse_args()
    t0 = time.time()
    ensure_tools()
    out = os.path.abspath(args.out)
    os.makedirs(out, exist_ok=True)
    aar_dir = os.path.abspath(args.aar_dir)
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    app_pkg = manifest_package(manifest)
    if not app_pkg:
        raise SystemExit('[res] no package in ' + manifest)

    flats = compile_aars(aar_dir, out) if os.path.isdir(aar_dir) else []
    app_flat = compile_app(out)

    extra = [p.strip() for p in open(os.path.join(HERE, 'r-packages.txt')) if p.strip() and not p.startswith('#')]
    extra = [p for p in extra if p != app_pkg and p not in TREE_R]
    java = os.path.join(out, 'r')
    if os.path.exists(java):
        shutil.rmtree(java)
    os.makedirs(java)
    cmd = ['aapt2', 'link', '-o', os.path.join(out, 'resources.ap_'),
           '--manifest', manifest, '-I', FRAMEWORK, '--auto-add-overlay',
           '--stable-ids', os.path.join(HERE, 'stable-ids.txt'),
           '--java', java, '--extra-packages', ':'.join(extra),
           '--output-text-symbols', os.path.join(out, 'R.txt')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for _, flat in flats:
        cmd += ['-R', flat]
    if app_flat:
        cmd += ['-R', app_flat]
    run(cmd)

    linked = read_symbols(os.path.join(out, 'R.txt'))
    libs = write_library_r(aar_dir, java, linked, TREE_R | set(extra) | {app_pkg}) if os.path.isdir(aar_dir) else []
    if args.classes:
        sources = [os.path.join(r, f) for r, _, fs in os.walk(java) for f in fs if f.endswith('.java')]
        os.makedirs(args.classes, exist_ok=True)
        listing = os.path.join(out, 'r-sources.txt')
        with open(listing, 'w') as fh:
            fh.write('\n'.join(sources) + '\n')
        javac = os.path.join(os.environ['JAVA_HOME'], 'bin', 'javac') if os.environ.get('JAVA_HOME') else 'javac'
        run([javac, '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '--release', '8', '-d', args.classes, '@' + listing])
    log(f'linked {len(flats)} AARs + app in {time.time() - t0:.1f}s; R for {app_pkg}, '
        f'{len(extra)} extra packages, {len(libs)} library packages')


if __name__ == '__main__':
    main()
