#!/usr/bin/env python3
"""Rewrite the res/ trees of unpacked AARs so that Debian's aapt2 2.19 can compile and link them
against the API-29 framework (framework-res.apk of the android-framework-res package).

Adapted from shared/survey/data/aar-res-preprocess.py (written for aapt v1). Rules aapt2 needs:
  P2  <macro> is unknown to aapt2 2.19: drop the <macro> elements, expand @macro/name references
      (material >= 1.6).
  P4  android:* attributes that the API-29 framework lacks (android:lStar, API 31): drop them from
      declare-styleable, style items and XML attributes (core >= 1.6).
  P5  resource folders qualified -v30 and above refer to API-31 framework colours: drop them
      (material, material3).
The aapt v1 rules P1 (<id> tag), P3 (android attr format redefinition), P6 (forward @id) and
P7 (fraction dimen) are not needed by aapt2.

usage (module): preprocess(src_res, dst_res, fw_attrs, macros) -> Counter of rule hits
       collect_macros(res_dirs) -> {name: value}
"""
import collections
import os
import re
import shutil
import sys

MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
STYLEABLE_ATTR_RE = re.compile(
    r'<attr((?:\s+format="[^"]*")?)\s+name="android:([\w]+)"((?:\s+format="[^"]*")?)\s*(?:/>|>(.*?)</attr>)', re.S)
STYLE_ITEM_RE = re.compile(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', re.S)
XML_ATTR_RE = re.compile(r'\s+android:(\w+)="[^"]*"')


def qualifier_version(dirname):
    m = re.search(r'-v(\d+)(?:$|-)', dirname)
    return int(m.group(1)) if m else 0


def collect_macros(res_dirs):
    macros = {}
    for d in res_dirs:
        for root, _, files in os.walk(d):
            if '/values' not in root.replace(os.sep, '/'):
                continue
            for f in files:
                if f.endswith('.xml'):
                    with open(os.path.join(root, f), encoding='utf-8') as fh:
                        for name, body in MACRO_RE.findall(fh.read()):
                            macros[name] = body.strip()
    return macros


def expand_macros(text, macros, depth=0):
    if depth > 10:
        return text
    return re.sub(r'@macro/([\w.]+)',
                  lambda m: expand_macros(macros[m.group(1)], macros, depth + 1) if m.group(1) in macros else m.group(0),
                  text)


def rewrite(text, in_values, fw_attrs, macros, stats):
    if in_values:
        text, n = MACRO_RE.subn('', text)
        stats['P2 <macro> removed'] += n

        def fix_styleable_attr(m):
            if m.group(2) not in fw_attrs:
                stats['P4 unknown android attr (styleable)'] += 1
                return ''
            return m.group(0)
        text = STYLEABLE_ATTR_RE.sub(fix_styleable_attr, text)

        def fix_item(m):
            if m.group(1) not in fw_attrs:
                stats['P4 unknown android attr (style item)'] += 1
                return ''
            return m.group(0)
        text = STYLE_ITEM_RE.sub(fix_item, text)
    else:
        def fix_xml_attr(m):
            if m.group(1) not in fw_attrs:
                stats['P4 unknown android attr (xml attribute)'] += 1
                return ''
            return m.group(0)
        text = XML_ATTR_RE.sub(fix_xml_attr, text)
    if '@macro/' in text:
        before = text.count('@macro/')
        text = expand_macros(text, macros)
        stats['P2 @macro refs expanded'] += before - text.count('@macro/')
    return text


def preprocess(src_res, dst_res, fw_attrs, macros):
    """Copy src_res to dst_res, applying the rules. Returns a Counter of rule hits."""
    stats = collections.Counter()
    if os.path.exists(dst_res):
        shutil.rmtree(dst_res)
    os.makedirs(dst_res)
    for sub in sorted(os.listdir(src_res)):
        src_sub = os.path.join(src_res, sub)
        if not os.path.isdir(src_sub):
            continue
        if qualifier_version(sub) >= 30:
            stats['P5 dropped -v30+ dir'] += 1
            continue
        dst_sub = os.path.join(dst_res, sub)
        os.makedirs(dst_sub)
        in_values = sub == 'values' or sub.startswith('values-')
        for f in os.listdir(src_sub):
            src = os.path.join(src_sub, f)
            dst = os.path.join(dst_sub, f)
            if not f.endswith('.xml'):
                shutil.copyfile(src, dst)
                continue
            with open(src, encoding='utf-8') as fh:
                text = fh.read()
            with open(dst, 'w', encoding='utf-8') as fh:
                fh.write(rewrite(text, in_values, fw_attrs, macros, stats))
    return stats


if __name__ == '__main__':
    # preprocess.py fw_attrs.txt SRC_RES DST_RES
    fw = set(open(sys.argv[1]).read().split())
    print(dict(preprocess(sys.argv[2], sys.argv[3], fw, collect_macros([sys.argv[2]]))))
