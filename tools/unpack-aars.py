#!/usr/bin/env python3
"""Unpacks the AAR dependencies for the build (Maven puts no AAR on a class path).

usage: tools/unpack-aars.py AAR_FILES_DIR AAR_DIR CLASSES_DIR
Each AAR_FILES_DIR/<name>.aar goes to AAR_DIR/<name>/ (res/, R.txt, AndroidManifest.xml, assets/),
and its classes.jar and libs/*.jar are unpacked into CLASSES_DIR. An AAR already unpacked is skipped.
"""
import io, os, sys, zipfile

files_dir, aar_dir, classes_dir = sys.argv[1:4]
for name in sorted(os.listdir(files_dir)):
    if not name.endswith(".aar"):
        continue
    aar = os.path.join(files_dir, name)
    dest = os.path.join(aar_dir, name[:-4])
    stamp = os.path.join(dest, ".unpacked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        continue
    os.makedirs(dest, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.endswith(".jar") and (entry == "classes.jar" or entry.startswith("libs/")):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.startswith("META-INF/") and not member.endswith("/"):
                            jar.extract(member, classes_dir)
            elif entry.startswith(("res/", "assets/")) or entry in ("R.txt", "AndroidManifest.xml"):
                z.extract(entry, dest)
    open(stamp, "w").close()
