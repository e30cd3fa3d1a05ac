#!/usr/bin/env python3
"""Unpacks the AAR dependencies for the build (Maven puts no AAR on a class path).

usage: tools/unpack-aars.py AAR_FILES_DIR AAR_DIR CLASSES_DIR
Each AAR_FILES_DIR/<name>.aar goes to AAR_DIR/<name>/ (res/, R.txt, AndroidManifest.xml, assets/),
and its classes.jar and libs/*.jar are unpacked into CLASSES_DIR. An AAR already unpacked (and still in CLASSES_DIR) is skipped.
"""
import io, os, struct, sys, zipfile

# Some served AARs (SmartRefreshLayout's kernel, ARouter's api) were built against the old support library and rely on the
# support-to-androidx class mapping at build time. These are the names they use, mapped to the androidx classes.
SUPPORT_TO_ANDROIDX = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
    (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
    (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def to_androidx(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out, pos = [data[:10]], 10
    count, i = struct.unpack(">H", data[8:10])[0], 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    return b"".join(out)

files_dir, aar_dir, classes_dir = sys.argv[1:4]
for name in sorted(os.listdir(files_dir)):
    if not name.endswith(".aar"):
        continue
    aar = os.path.join(files_dir, name)
    dest = os.path.join(aar_dir, name[:-4])
    stamp = os.path.join(classes_dir, ".aar-stamps", name)  # gone with the classes, so they come back
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        continue
    os.makedirs(dest, exist_ok=True)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.endswith(".jar") and (entry == "classes.jar" or entry.startswith("libs/")):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        # META-INF/*.kotlin_module tells kotlinc where the AAR's top-level functions are
                        if (not member.startswith("META-INF/") or member.endswith(".kotlin_module")) and not member.endswith("/"):
                            target = os.path.join(classes_dir, member)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            data = jar.read(member)
                            with open(target, "wb") as f:
                                f.write(to_androidx(data) if member.endswith(".class") else data)
            elif entry.startswith(("res/", "assets/")) or entry in ("R.txt", "AndroidManifest.xml"):
                z.extract(entry, dest)
    open(stamp, "w").close()
