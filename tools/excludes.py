#!/usr/bin/env python3
"""Writes build-excludes.txt: every first-commit source under src/main/java that is not in the build, and the
stand-ins under stubs/ (as `stubs/...` lines) that wait for first-commit classes not in the build yet.

usage: tools/excludes.py INCLUDED.txt [REASONS.tsv]
INCLUDED.txt lists the files (paths under src/main/java, or stubs/... for stand-ins) that are in the build, one a line.
REASONS.tsv (optional) holds `path<TAB>reason` for the excluded files (tools/reasons.py writes it from the compilers'
errors and then calls this script); others get "not in the build yet".
Folders whose files are all excluded (with one reason) are written as `folder/**`.
"""
import os, sys

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
src = os.path.join(root, "src", "main", "java")
included = {l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")}
reasons = {}
if len(sys.argv) > 2:
    for line in open(sys.argv[2]):
        if "\t" in line:
            p, r = line.rstrip("\n").split("\t", 1)
            reasons[p] = r
DEFAULT = "not in the build yet"

files = []
for d, _, names in os.walk(src):
    for n in names:
        if n.endswith((".java", ".kt")):
            files.append(os.path.relpath(os.path.join(d, n), src).replace(os.sep, "/"))
for d, _, names in os.walk(os.path.join(root, "stubs")):
    for n in names:
        if n.endswith((".java", ".kt")):
            files.append(os.path.relpath(os.path.join(d, n), root).replace(os.sep, "/"))
files.sort()

# a folder collapses to `folder/**` when nothing below it is included and all below share one reason
below = {}
for f in files:
    parts = f.split("/")
    for i in range(1, len(parts)):
        below.setdefault("/".join(parts[:i]), []).append(f)

out, done = [], set()
for f in files:
    if f in included or f in done:
        continue
    parts, best = f.split("/"), None
    for i in range(1, len(parts)):
        folder = "/".join(parts[:i])
        fs = below[folder]
        if not any(x in included for x in fs) and len({reasons.get(x, DEFAULT) for x in fs}) == 1:
            best = folder
            break
    if best:
        out.append(f"{best}/**  # {reasons.get(f, DEFAULT)}")
        done.update(below[best])
    else:
        out.append(f"{f}  # {reasons.get(f, DEFAULT)}")
        done.add(f)
# The build's copy step reads "$$" as one "$", so a path holding "$$" is written as a pattern with "*" there.
open(os.path.join(root, "build-excludes.txt"), "w").write("\n".join(l.replace("$$", "*") for l in out) + "\n")
print(f"{len(files) - len(included & set(files))} files excluded in {len(out)} lines; {len(included & set(files))} included")
