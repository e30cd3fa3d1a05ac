"""Names of the file resources (and value-declared drawables) that the unpacked AARs provide.

aar_names(DIR) reads DIR/<aar>/res/ of each unpacked AAR (target/aar in the build) and returns
{resource type: set of names}; the generators leave these names to the libraries.
"""
import os
import re


def aar_names(aar_dir):
    names = {}
    for aar in sorted(os.listdir(aar_dir)):
        res = os.path.join(aar_dir, aar, 'res')
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            kind = sub.split('-')[0]
            for f in os.listdir(os.path.join(res, sub)):
                if kind != 'values':
                    names.setdefault(kind, set()).add(f.split('.')[0])
                elif f.endswith('.xml'):
                    text = open(os.path.join(res, sub, f), encoding='utf-8', errors='replace').read()
                    for m in re.finditer(r'<drawable\s+name="([^"]+)"|<item\s+[^>]*type="drawable"[^>]*>', text):
                        n = m.group(1) or re.search(r'name="([^"]+)"', m.group(0))
                        names.setdefault('drawable', set()).add(n if isinstance(n, str) else n.group(1))
    return names
