#!/usr/bin/env python3
"""Writes the plain file resources the code names, other than layouts: res/drawable and res/mipmap
placeholders (one solid shape each, its colour taken from its name), res/anim, res/xml (the
MotionScenes), res/transition. Names the served AARs already provide are left to them.

usage: gen_res.py SURVEY_DATA_DIR AAR_DIR REPO_ROOT   (AAR_DIR: the unpacked AARs, target/aar)
"""
import colorsys
import hashlib
import json
import os
import struct
import sys
import zlib

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from aar_names import aar_names  # noqa: E402

DATA, AARDIR, ROOT = sys.argv[1:4]
RES = os.path.join(ROOT, 'src/main/res')
types = json.load(open(os.path.join(DATA, 'names_by_type.json')))['types']
aar = aar_names(AARDIR)
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
HEAD = '<?xml version="1.0" encoding="utf-8"?>\n'

# Drawables the code reads as bitmaps (BitmapFactory.decodeResource): PNG, not XML.
PNG_DRAWABLES = {'ic_store_share_default', 'ic_shop_marker'}
# Drawables the code casts to AnimationDrawable.
ANIMATION_LISTS = {'m_base_loading'}
# Found by getIdentifier("card_" + brand, "drawable", ...); the brands the code spells.
CARD_DRAWABLES = ['card_visa', 'card_mastercard', 'card_amex', 'card_maestro']


def colour(name):
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    r, g, b = colorsys.hsv_to_rgb((h % 360) / 360.0, 0.55 + (h >> 9) % 40 / 100.0, 0.6 + (h >> 17) % 35 / 100.0)
    return int(r * 255), int(g * 255), int(b * 255)


def hexcol(name):
    return '#%02X%02X%02X' % colour(name)


def png(name, size=8):
    r, g, b = colour(name)
    raw = b''.join(b'\x00' + bytes([r, g, b]) * size for _ in range(size))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def shape(name):
    return (f'{HEAD}<shape {A} android:shape="rectangle">\n'
            f'    <solid android:color="{hexcol(name)}" />\n'
            f'    <size android:width="24dp" android:height="24dp" />\n</shape>\n')


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb' if isinstance(data, bytes) else 'w') as f:
        f.write(data)


def ok(n):
    return n.replace('_', 'a').isalnum() and n[0].isalpha() and n == n.lower()


# ---- drawables and mipmaps ------------------------------------------------------------------
skip = set(aar.get('drawable', []))
drawables = sorted(set(n for n in types['drawable'] if n not in skip and ok(n)) | set(CARD_DRAWABLES))
for n in drawables:
    if n in PNG_DRAWABLES:
        write(f'{RES}/drawable/{n}.png', png(n))
    elif n in ANIMATION_LISTS:
        frames = ''.join(f'    <item android:duration="80">\n        <shape android:shape="oval">\n'
                         f'            <solid android:color="{hexcol(n + str(i))}" />\n'
                         '            <size android:width="24dp" android:height="24dp" />\n        </shape>\n'
                         '    </item>\n' for i in range(3))
        write(f'{RES}/drawable/{n}.xml', f'{HEAD}<animation-list {A} android:oneshot="false">\n{frames}'
                                           '</animation-list>\n')
    else:
        write(f'{RES}/drawable/{n}.xml', shape(n))
for n in sorted(types['mipmap']):
    write(f'{RES}/mipmap-mdpi/{n}.png', png(n, 16))

# ---- anim -----------------------------------------------------------------------------------
ANIM_SKIP = set(aar.get('anim', [])) | set(aar.get('animator', [])) | set(aar.get('interpolator', []))


def anim_xml(n):
    d = 300
    if 'silent' in n:
        body = '    <alpha android:fromAlpha="1.0" android:toAlpha="1.0" />\n'
    elif n == 'shake':
        return (f'{HEAD}<translate {A} android:duration="400" android:fromXDelta="-3%" android:toXDelta="3%"'
                ' android:repeatCount="3" android:repeatMode="reverse" />\n')
    elif n == 'swing_vertical':
        return (f'{HEAD}<translate {A} android:duration="600" android:fromYDelta="-5%" android:toYDelta="5%"'
                ' android:repeatCount="infinite" android:repeatMode="reverse" />\n')
    elif 'fade' in n or 'mask' in n:
        a, b = ('0.0', '1.0') if n.endswith('in') else ('1.0', '0.0')
        body = f'    <alpha android:fromAlpha="{a}" android:toAlpha="{b}" />\n'
    else:
        entering = any(n.endswith(s) or f'_{s}_' in n for s in ('in', 'enter', 'up')) or '_in_' in n \
            or n == 'slide_up'
        if 'left' in n:
            axis, off = 'X', '-100%'
        elif 'right' in n or 'login' in n:
            axis, off = 'X', '100%'
        elif 'top' in n or n in ('slide_down', 'anim_push_down', 'dd_menu_in', 'dd_menu_out'):
            axis, off = 'Y', '-100%'
        else:
            axis, off = 'Y', '100%'
        if n == 'slide_down':
            entering = False
            off = '100%'
        if entering:
            body = f'    <translate android:from{axis}Delta="{off}" android:to{axis}Delta="0" />\n'
        else:
            body = f'    <translate android:from{axis}Delta="0" android:to{axis}Delta="{off}" />\n'
        if n.startswith('num_') or n.startswith('text_banner'):
            off = '100%' if n.endswith('in') else '-100%'
            body = (f'    <translate android:fromYDelta="{off}" android:toYDelta="0" />\n' if n.endswith('in') else
                    f'    <translate android:fromYDelta="0" android:toYDelta="{off}" />\n')
    return f'{HEAD}<set {A} android:duration="{d}">\n{body}</set>\n'


for n in sorted(types['anim']):
    if n not in ANIM_SKIP and ok(n):
        write(f'{RES}/anim/{n}.xml', anim_xml(n))

# ---- xml: the MotionScenes (the other xml files are written by hand) -------------------------
EXTRA_STATES = {'motion_scene_store_shop_car_list': ['show_cart_product', 'show_collect_order_product'],
                'motion_scene_store_shop_car_list_revision': ['show_cart_product', 'show_collect_order_product']}
for n in sorted(types['xml']):
    if n in ('file_paths', 'filter_nfc', 'locales_config', 'network_security_config'):
        continue
    sets = ''.join(f'    <ConstraintSet android:id="@+id/{s}" />\n' for s in ['start', 'end'] + EXTRA_STATES.get(n, []))
    write(f'{RES}/xml/{n}.xml',
          f'{HEAD}<MotionScene {A}\n    xmlns:motion="http://schemas.android.com/apk/res-auto">\n'
          '    <Transition motion:constraintSetStart="@+id/start" motion:constraintSetEnd="@+id/end"'
          ' motion:duration="300" />\n' + sets + '</MotionScene>\n')

# ---- transition -----------------------------------------------------------------------------
for n in sorted(types['transition']):
    write(f'{RES}/transition/{n}.xml', f'{HEAD}<transitionSet {A}>\n    <changeBounds />\n    <fade />\n'
                                         '</transitionSet>\n')
print('drawables', len(drawables), 'mipmaps', len(types['mipmap']))
