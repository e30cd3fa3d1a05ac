#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml: one flat layout per layout name the code uses.

Layouts with a binding class (bindings.json) get the binding's root type and one child per
(id, view class) that bind() looks up, <include> for nested bindings and <merge> where the
binding inflates into its parent. The other layouts get the views their code reaches by id
(setText/getView/findViewById/..., typed from casts, generics, the call, or the id's prefix).
Names the served AARs already provide are left to them.

usage: gen_layouts.py SURVEY_DATA_DIR AAR_DIR REPO_ROOT   (AAR_DIR: the unpacked AARs, target/aar)
"""
import collections
import json
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from aar_names import aar_names  # noqa: E402

DATA, AARDIR, ROOT = sys.argv[1:4]
SRC = os.path.join(ROOT, 'src/main/java')
OUT = os.path.join(ROOT, 'src/main/res/layout')

names = json.load(open(os.path.join(DATA, 'names_by_type.json')))['types']
bindings = json.load(open(os.path.join(DATA, 'bindings.json')))
aar = aar_names(AARDIR)
LAYOUTS = set(names['layout']) - set(aar.get('layout', []))
IDS = set(names['id'])

# Words the binding class names spell differently from their layouts.
RENAMES = {'calsa_tec': 'take_self', 'torro_za': 'meal_deal', 'syne_no': 'meal_deal_cart',
           'welsa_lia': 'store_topic', 'alvo_tro': 'easi_card', 'cyle_ro': 'pay_setting',
           'solda_ren': 'group_eval', 'telvi_vex': 'daily_special', 'lanva_rio': 'fresh_cart',
           'belde_nia': 'fresh_main', 'sybe_za': 'product_coupon', 'obra_to_list': 'red_store_list'}

# MotionLayouts and the scene (res/xml) each one plays: (layout, id or None for the root).
SCENES = {
    ('activity_en_product_details', None): 'activity_en_product_details_scene',
    ('activity_group_checkout_container', None): 'activity_group_checkout_container_scene',
    ('activity_check_out_revision', None): 'activity_check_out_revision_scene',
    ('layout_store_detail_title', None): 'motion_store_detail_header',
    ('layout_store_detail_title_revision', None): 'motion_store_detail_header_revision',
    ('layout_en_store_home_tool_bar', None): 'en_store_home_toolbar_scene',
    ('fragment_bargain_product_list', None): 'motion_scene_bargain_product_time_filter',
    ('layout_en_goods_count_controller', None): 'motion_scene_en_goods_count_controller',
    ('activity_member_center', 'ml_open_vip_payment'): 'motion_scene_member_payment',
    ('activity_open_vip_revision', 'ml_open_vip_payment'): 'motion_scene_open_vip_revision',
    ('layout_widget_order_detail_header', 'ml_order_title'): 'motion_scene_normal_order_detail_top',
    ('fragment_store_full_product', 'ml_category_goods'): 'motion_scene_market_store_category_goods',
    ('fragment_store_paging_product', 'ml_category_goods'): 'motion_scene_market_store_category_goods',
    ('fragment_market_store_category_goods_2', 'ml_category_goods'): 'motion_scene_market_store_category_goods',
    ('fragment_member_payment', 'ml_title'): 'motion_scene_member_payment',
    ('fragment_fresh_cart', 'ml_cart_list'): 'motion_scene_fresh_cart_goods_list',
    ('fragment_fresh_cart', 'ml_delivery_fee_details'): 'motion_scene_fresh_cart_delivery_fee_detail',
    ('fragment_fresh_cart', 'ml_total_price_details'): 'motion_scene_fresh_cart_price_details',
    ('fragment_store_detail_english', 'ml_horizontal_menu'): 'motion_store_detail_english_menu',
    ('activity_market_main', 'ml_market'): 'activity_market_main_scene',
    ('fragment_store_shop_car', 'cl_all_bottom'): 'motion_scene_store_shop_car_list',
    ('fragment_store_shop_car', 'ml_store_shop_car_member_combined_order'):
        'motion_scene_store_shop_car_member_combined_order',
    ('fragment_store_shop_car', 'ml_store_shop_car_offer_details'): 'motion_scene_store_shop_car_offer_total',
}
# ViewStubs the code inflates without giving them a layout first.
STUB_LAYOUTS = {'vs_voucher_detail_empty': 'layout_empty_voucher_detail'}
# ViewStubs whose inflated view the code then looks up by another id.
STUB_INFLATED_IDS = {'vs_voucher': 'cql_voucher'}

SHORT = {'android.view.View', 'android.view.ViewStub', 'android.view.SurfaceView', 'android.view.TextureView',
         'android.webkit.WebView'}
HELPERS = ('Group', 'Barrier', 'Layer', 'Flow')
LEAF_DEFAULT = 'View'
SCREENS = ('activity_', 'fragment_', 'fragemnt_', 'dialog_', 'en_activity_', 'en_fragment_', 'm_base_activity_')


def snake(cls):
    c = cls[:-len('Binding')]
    s = re.sub(r'(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])', '_', c).lower()
    s = re.sub(r'(?<=[a-z])(?=[0-9])', '_', s)
    for k, v in RENAMES.items():
        s = s.replace(k, v)
    return s


def tag_of(fqn):
    if fqn.startswith('android.widget.') or fqn in SHORT:
        return fqn.rsplit('.', 1)[1]
    return fqn


def simple(fqn):
    return fqn.rsplit('.', 1)[-1]


# ---- layouts from the binding classes --------------------------------------------------------
bycls = {v['cls']: v for v in bindings.values()}


def binding_layout(v):
    lay = v['layout']
    if lay and lay != 'resId':
        return lay
    return snake(v['cls'])


spec = {}  # layout -> dict(root, merge, views: OrderedDict id -> [cls, include, android_ns])
for path, v in sorted(bindings.items()):
    lay = binding_layout(v)
    s = spec.setdefault(lay, {'root': None, 'merge': False, 'views': collections.OrderedDict(),
                              'binding': True})
    root = v['root']
    if root and root != 'android.view.View' and not s['root']:
        s['root'] = root
    s['merge'] = s['merge'] or v['merge']
    for x in v['views']:
        idexpr, cls = x[0], x[1]
        idn = idexpr.rsplit('.', 1)[1]
        android_ns = idexpr.startswith('android.R.')
        inc = None
        if len(x) > 3 and x[3].startswith('include:'):
            ib = bycls.get(x[3].split(':', 1)[1])
            if ib:
                inc = binding_layout(ib)
        old = s['views'].get(idn)
        if old is None or (old[0] == 'android.view.View' and cls != 'android.view.View') or (inc and not old[1]):
            s['views'][idn] = [cls, inc or (old[1] if old else None), android_ns]

# Bind-only bindings whose derived name is no layout the code names: keep only those included.
included = {vv[1] for s in spec.values() for vv in s['views'].values() if vv[1]}
for lay in list(spec):
    if lay not in LAYOUTS and lay not in included:
        del spec[lay]
LAYOUTS |= set(spec)

def held_ids(lay, seen=()):
    """The ids a bound layout holds, those of the layouts it includes too."""
    out = set()
    if lay in spec and lay not in seen:
        for i, (c, inc, a) in spec[lay]['views'].items():
            out.add(i)
            if inc:
                out |= held_ids(inc, seen + (lay,))
    return out


# ---- the code's own view lookups ------------------------------------------------------------
ID_HOLDERS = r'(?:R\.id|R\.id_2|ViewIds|IdRes|IdRes2|BaseResIds|Ids|Id|CaptchaResIds|ResIds|TangramViewIds|' \
             r'ToolIds|PreloadingIds|WebPayViewIds|CheckoutViewIds)'
LAY_RE = re.compile(r'\b(?:R\.layout|[A-Za-z0-9_]*Layout[A-Za-z0-9_]*|Layout2)\.([a-z][a-z0-9_]*)\b')
ID_RE = re.compile(r'(?<![A-Za-z0-9_])' + ID_HOLDERS + r'\.([a-zA-Z][A-Za-z0-9_]*)\b')
CLS = r'([A-Z][A-Za-z0-9_]*(?:\.[A-Z][A-Za-z0-9_]*)*)'
TYPED = [
    re.compile(r'\(\s*' + CLS + r'\s*\)\s*[\w.()]*?(?:findViewById|getView|findView|getViewOrNull|findRequiredView)\s*\(\s*'
               + ID_HOLDERS + r'\.(\w+)'),
    re.compile(r'(?:findViewById|getView|findView|getViewOrNull|requireViewById)\s*<\s*' + CLS + r'\??\s*>\s*\(\s*'
               + ID_HOLDERS + r'\.(\w+)'),
    re.compile(r'\b' + CLS + r'\s+\w+\s*=\s*[\w.()]*?(?:findViewById|getView|findView|getViewOrNull)\s*\(\s*'
               + ID_HOLDERS + r'\.(\w+)'),
    re.compile(r'(?:val|var)\s+\w+\s*:\s*' + CLS + r'\??\s*=\s*[\w.()?]*?(?:findViewById|getView|findView|getViewOrNull)'
               r'\s*\(\s*' + ID_HOLDERS + r'\.(\w+)'),
]
AS_TYPE = re.compile(r'findRequiredViewAsType\(\s*\w+\s*,\s*' + ID_HOLDERS + r'\.(\w+)\s*,\s*"[^"]*"\s*,\s*' + CLS
                     + r'\.class')
AS_KT = re.compile(r'(?:findViewById|getView|findView|getViewOrNull)\s*\(\s*' + ID_HOLDERS + r'\.(\w+)\s*\)\s*as\??\s+'
                   + CLS)
ASSIGN = re.compile(r'\b(?:this\.)?(\w+)\s*=\s*[\w.()]*?(?:findViewById|getView|findView)\s*\(\s*' + ID_HOLDERS
                    + r'\.(\w+)\s*\)')
CALLS = [
    (re.compile(r'\b(?:setText|setTextColor|setTextColorRes|setTextSize|setHint)\s*\(\s*' + ID_HOLDERS + r'\.(\w+)'),
     'TextView'),
    (re.compile(r'\b(?:setImageResource|setImageDrawable|setImageBitmap)\s*\(\s*' + ID_HOLDERS + r'\.(\w+)'),
     'ImageView'),
    (re.compile(r'\bsetChecked\s*\(\s*' + ID_HOLDERS + r'\.(\w+)'), 'CheckBox'),
    (re.compile(r'\bsetProgress\s*\(\s*' + ID_HOLDERS + r'\.(\w+)'), 'ProgressBar'),
    (re.compile(r'\bsetRating\s*\(\s*' + ID_HOLDERS + r'\.(\w+)'), 'RatingBar'),
]
PREFIX = [('tv_', 'TextView'), ('btn_', 'Button'), ('iv_', 'ImageView'), ('img_', 'ImageView'),
          ('rv_', 'androidx.recyclerview.widget.RecyclerView'), ('et_', 'EditText'), ('cb_', 'CheckBox'),
          ('pb_', 'ProgressBar'), ('ll_', 'LinearLayout'), ('fl_', 'FrameLayout'), ('rl_', 'RelativeLayout'),
          ('cl_', 'androidx.constraintlayout.widget.ConstraintLayout'), ('wv_', 'WebView'),
          ('lav_', 'com.airbnb.lottie.LottieAnimationView')]
def guess(i):
    """The view class an id's own words imply: tv_x / titlebar_tv_x, recyclerView, ..."""
    words = re.sub(r'(?<=[a-z])(?=[A-Z])', '_', i).lower().split('_')
    for w in words:
        for p, pt in PREFIX:
            if w == p[:-1]:
                return pt
    for w, pt in (('recyclerview', 'androidx.recyclerview.widget.RecyclerView'), ('textview', 'TextView'),
                  ('imageview', 'ImageView'), ('edittext', 'EditText'), ('webview', 'WebView')):
        if w in i.lower():
            return pt
    return LEAF_DEFAULT


ANDROID_SIMPLE = {'View', 'TextView', 'ImageView', 'EditText', 'Button', 'ImageButton', 'CheckBox', 'RadioButton',
                  'RadioGroup', 'ProgressBar', 'SeekBar', 'RatingBar', 'LinearLayout', 'FrameLayout', 'RelativeLayout',
                  'ScrollView', 'HorizontalScrollView', 'ListView', 'GridView', 'Switch', 'ToggleButton', 'Space',
                  'ViewStub', 'WebView', 'CheckedTextView', 'TableLayout', 'VideoView', 'ViewFlipper', 'Spinner',
                  'ViewGroup', 'AutoCompleteTextView', 'TextureView', 'SurfaceView', 'ImageSwitcher', 'Chronometer'}
CONTAINER_OK = ANDROID_SIMPLE - {'ViewGroup', 'ListView', 'GridView', 'Spinner'}


# Classes the code names that a layout can't instantiate as written: the support-library names the
# androidx build uses in their place, and interfaces by the view that implements them.
CLASS_MAP = {'android.support.v7.widget.RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
             'android.support.design.widget.AppBarLayout': 'com.google.android.material.appbar.AppBarLayout',
             'android.support.design.widget.CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout',
             'com.scwang.smartrefresh.layout.api.RefreshLayout': 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
             'com.scwang.smart.refresh.layout.api.RefreshLayout': 'com.scwang.smart.refresh.layout.SmartRefreshLayout',
             'com.google.android.exoplayer2.ui.TimeBar': 'com.google.android.exoplayer2.ui.DefaultTimeBar'}


# Abstract framework types the code casts to, by a concrete view of that type.
ABSTRACT = {'ViewGroup': 'FrameLayout', 'CompoundButton': 'CheckBox', 'Checkable': 'CheckBox', 'AbsListView': 'ListView',
            'AdapterView': 'ListView', 'AbsSeekBar': 'SeekBar'}


# The tree's classes and interfaces, and for each interface a class that implements it.
files = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            files[os.path.join(d, f)] = open(os.path.join(d, f), encoding='utf8', errors='replace').read()
TREE = {}
IMPLEMENTERS = {}
_decl = re.compile(r'^[ \t]*(?:(?:public|private|protected|internal|open|abstract|final|data|sealed|static|fun)\s+)*'
                   r'(class|interface)\s+(\w+)([^{\n]*)', re.M)
for _text in files.values():
    _pm = re.search(r'^package\s+([\w.]+)', _text, re.M)
    _pkg = _pm.group(1) if _pm else ''
    _imports = {m.group(1).rsplit('.', 1)[1]: m.group(1)
                for m in re.finditer(r'^import\s+([\w.]+?)(?:\s+as\s+\w+)?;?\s*$', _text, re.M)}
    for _m in _decl.finditer(_text):
        _fqn = _pkg + '.' + _m.group(2)
        TREE.setdefault(_fqn, _m.group(1))
        if _m.group(1) == 'class':
            for _sup in re.findall(r'\b([A-Z]\w*)\b', _m.group(3)):
                _sf = _imports.get(_sup, _pkg + '.' + _sup)
                IMPLEMENTERS.setdefault(_sf, _fqn)


def resolve(simple_name, imports, pkg):
    s = simple_name.split('.')[-1]
    if s in ABSTRACT:
        return ABSTRACT[s]
    if s in ANDROID_SIMPLE:
        return s
    fqn = imports.get(s) or (pkg + '.' + s if pkg + '.' + s in TREE else None)
    if not fqn:
        return None
    fqn = CLASS_MAP.get(fqn, fqn)
    if fqn.startswith(('android.', 'java.', 'kotlin.')):
        return None  # another interface or framework type: the id's words decide
    if TREE.get(fqn) == 'interface':
        return IMPLEMENTERS.get(fqn)  # a view that implements it, if the tree has one
    return fqn


def scan_file(text):
    imports = {m.group(1).rsplit('.', 1)[1]: m.group(1)
               for m in re.finditer(r'^import\s+([\w.]+?)(?:\s+as\s+\w+)?;?\s*$', text, re.M)}
    pm = re.search(r'^package\s+([\w.]+)', text, re.M)
    pkg = pm.group(1) if pm else ''
    ids = collections.OrderedDict()
    for m in ID_RE.finditer(text):
        if m.group(1) in IDS:
            ids.setdefault(m.group(1), None)
    types = {}
    for rx in TYPED:
        for m in rx.finditer(text):
            t = resolve(m.group(1), imports, pkg)
            if t and m.group(2) in ids:
                types.setdefault(m.group(2), t)
    for m in list(AS_TYPE.finditer(text)) + list(AS_KT.finditer(text)):
        t = resolve(m.group(2), imports, pkg)
        if t and m.group(1) in ids:
            types.setdefault(m.group(1), t)
    for m in ASSIGN.finditer(text):
        # field = findViewById(id): the field's declared type
        if m.group(2) in ids and m.group(2) not in types:
            d = re.search(r'(?:^|[;{(,]|\s)([A-Z][\w.]*)(?:<[^>]*>)?\s+' + re.escape(m.group(1)) + r'\s*[;=,)]', text) or \
                re.search(r'(?:val|var)\s+' + re.escape(m.group(1)) + r'\s*:\s*([A-Z][\w.]*)', text)
            t = resolve(d.group(1), imports, pkg) if d else None
            if t and t != 'View':
                types[m.group(2)] = t
    for rx, t in CALLS:
        for m in rx.finditer(text):
            if m.group(1) in ids:
                types.setdefault(m.group(1), t)
    for i in ids:
        ids[i] = types.get(i) or guess(i)
    lays = [m.group(1) for m in LAY_RE.finditer(text) if m.group(1) in LAYOUTS]
    return lays, ids


code_views = collections.defaultdict(collections.OrderedDict)
layout_users = collections.defaultdict(set)
for p in sorted(files):
    if '/databinding/' in p:
        continue
    text = files[p]
    lays, ids = scan_file(text)
    if p.endswith('_ViewBinding.java'):
        # ButterKnife: the ids belong to the target class's layout.
        base = p[:-len('_ViewBinding.java')].split('$')[0]  # Outer$Holder_ViewBinding: the outer class's layouts
        for ext in ('.java', '.kt'):
            if os.path.exists(base + ext):
                lays = scan_file(open(base + ext, encoding='utf8', errors='replace').read())[0]
                break
    # An id that one of the file's bound layouts already holds belongs there, not to the file's other layouts.
    bound = {i for lay in set(lays) if lay in spec for i in held_ids(lay)}
    for lay in set(lays):
        layout_users[lay].add(p)
        for i, t in ids.items():
            if i in STUB_INFLATED_IDS.values() or i in bound:
                continue
            old = code_views[lay].get(i)
            if old is None or old == 'View':
                code_views[lay][i] = t


# ---- writing ---------------------------------------------------------------------------------
HEAD = '<?xml version="1.0" encoding="utf-8"?>\n'
NS = ' xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
SIZE = ' android:layout_width="wrap_content" android:layout_height="wrap_content"'


def tokens(i):
    return [t for t in i.split('_') if t and t not in ('group', 'g', 'barrier', 'layer', 'flow', 'v', 'tv', 'iv',
                                                         'cl', 'll', 'fl', 'rl', 'view', 'layout', 'bottom', 'top',
                                                         'start', 'end', 'left', 'right', 'item', 'container')]


def helper_refs(i, all_ids, kind):
    """Ids a ConstraintHelper refers to: the plain siblings that share a word of its name."""
    plain = [x for x, (c, inc, a) in all_ids.items() if x != i and simple(c) not in HELPERS + ('Guideline',)
             and not a]
    tk = set(tokens(i))
    refs = [x for x in plain if tk and tk <= set(tokens(x))]
    if not refs and kind != 'Group' and plain:
        refs = plain[:1]
    return refs


def guideline_orientation(i):
    return 'horizontal' if re.search(r'(^|_)(h|horizontal|top|bottom)(_|$)|_h\d|hor', i) else 'vertical'


def view_xml(lay, i, cls, inc, android_ns, all_ids, indent):
    idattr = f'android:id="@android:id/{i}"' if android_ns else f'android:id="@+id/{i}"'
    if inc:
        return f'{indent}<include {idattr} layout="@layout/{inc}"{SIZE} />\n'
    tag = tag_of(cls)
    extra = ''
    sn = simple(cls)
    if sn in HELPERS and cls.startswith('androidx.constraintlayout'):
        refs = helper_refs(i, all_ids, sn)
        if refs:
            extra += f' app:constraint_referenced_ids="{",".join(refs)}"'
    elif sn == 'Guideline':
        extra += f' android:orientation="{guideline_orientation(i)}"'
    elif sn == 'ViewStub':
        if i in STUB_LAYOUTS:
            extra += f' android:layout="@layout/{STUB_LAYOUTS[i]}"'
        if i in STUB_INFLATED_IDS:
            extra += f' android:inflatedId="@+id/{STUB_INFLATED_IDS[i]}"'
    elif sn == 'MotionLayout':
        sc = SCENES.get((lay, i))
        if sc:
            extra += f' app:layoutDescription="@xml/{sc}"'
    return f'{indent}<{tag} {idattr}{SIZE}{extra} />\n'


def write_layout(lay, root, merge, views):
    out = [HEAD]
    if merge:
        out.append(f'<merge{NS}>\n')
        for i, (c, inc, a) in views.items():
            out.append(view_xml(lay, i, c, inc, a, views, '    '))
        out.append('</merge>\n')
    else:
        rtag = tag_of(root)
        # Screens fill their window; items, cells and parts take the height of what they hold.
        height = 'match_parent' if lay.startswith(SCREENS) else 'wrap_content'
        rs = simple(root)
        extra = ''
        if rs == 'LinearLayout':
            extra = ' android:orientation="vertical"'
        if rs == 'MotionLayout' and (lay, None) in SCENES:
            extra = f' app:layoutDescription="@xml/{SCENES[(lay, None)]}"'
        if rs == 'Guideline':
            extra = ' android:orientation="vertical"'
        if not views:
            out.append(f'<{rtag}{NS} android:layout_width="match_parent" android:layout_height="{height}"'
                       f'{extra} />\n')
        else:
            out.append(f'<{rtag}{NS} android:layout_width="match_parent" android:layout_height="{height}"'
                       f'{extra}>\n')
            wrap = None
            if rs.endswith('ScrollView') and len(views) > 1:
                wrap = 'LinearLayout'
            if 'RefreshLayout' in rs:
                wrap = 'FrameLayout'
            ind = '    '
            if wrap:
                o = ' android:orientation="vertical"' if wrap == 'LinearLayout' else ''
                out.append(f'    <{wrap} android:layout_width="match_parent" android:layout_height="wrap_content"{o}>\n')
                ind = '        '
            for i, (c, inc, a) in views.items():
                out.append(view_xml(lay, i, c, inc, a, views, ind))
            if wrap:
                out.append(f'    </{wrap}>\n')
            out.append(f'</{rtag}>\n')
    with open(os.path.join(OUT, lay + '.xml'), 'w') as f:
        f.write(''.join(out))


def takes_children(root):
    sn = simple(root)
    return (sn in ('ConstraintLayout', 'MotionLayout', 'LinearLayout', 'FrameLayout', 'RelativeLayout', 'CardView',
                   'CoordinatorLayout', 'AppBarLayout', 'CollapsingToolbarLayout', 'Toolbar', 'FlexboxLayout',
                   'NestedScrollView', 'ScrollView', 'HorizontalScrollView', 'SmartRefreshLayout',
                   'SmartRefreshLayout4PreLoad', 'MaterialCardView', 'TableLayout', 'GridLayout')
            or (sn.endswith('Layout') and sn not in ('TabLayout', 'TextInputLayout')))


os.makedirs(OUT, exist_ok=True)
stats = collections.Counter()
for lay in sorted(LAYOUTS):
    if not re.fullmatch(r'[a-z][a-z0-9_]*', lay):
        stats['bad-name'] += 1
        continue
    if lay in spec:
        s = spec[lay]
        root = s['root'] or ('androidx.constraintlayout.widget.ConstraintLayout' if s['views'] else 'FrameLayout')
        views = collections.OrderedDict(s['views'])
        if s['merge'] or takes_children(root):
            # Code outside the binding (older screens, holders) looks up more ids in the same layout.
            held = held_ids(lay)
            for i, t in code_views.get(lay, {}).items():
                if i not in views and i not in held:
                    views[i] = [t, None, False]
        stats['binding'] += 1
    else:
        cv = code_views.get(lay, {})
        views = collections.OrderedDict((i, [t if '.' in t or t in ANDROID_SIMPLE else t, None, False])
                                        for i, t in cv.items())
        root = 'LinearLayout' if views else 'FrameLayout'
        s = {'merge': False}
        stats['code' if views else 'empty'] += 1
    if root.split('.')[-1] in ANDROID_SIMPLE and '.' not in root:
        root = 'android.widget.' + root if root != 'View' else 'android.view.View'
    write_layout(lay, root, s['merge'], views)
print(dict(stats), 'total', sum(stats.values()))
