#!/usr/bin/env python3
"""Writes values/public.xml so that aapt gives each resource the number the app's decompiled R classes
(src/main/java/**/R.java and R$x.java, kept out of the build) give it: code that holds a resource id as
a literal, or in a field read at run time, finds the same resource.

Only resources that the res folder defines are pinned (aapt refuses a pin without a resource). attr and
anim are left to aapt (aapt 1 puts attr at type 0x01, where the original build had anim), and
styleable holds indexes, not ids.

usage: public-ids.py RES_DIR JAVA_DIR OUT_FILE
"""
import os
import re
import sys
from xml.etree import ElementTree

res_dir, java_dir, out_file = sys.argv[1:4]
SKIP = {"attr", "anim", "styleable"}
ALIAS = {"ViewId": "id", "ViewIdRes": "id"}
CLASS = re.compile(r"^\s*(?:public\s+|static\s+|final\s+)*class\s+([\w$]+)")
FIELD = re.compile(r"\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")

# 1. the numbers the decompiled R classes hold: (type, name) -> id
pins = {}
for root, _, files in os.walk(java_dir):
    for f in sorted(files):
        if not re.fullmatch(r"R(\$\w+)?\.java", f):
            continue
        current = f[2:-5] if f != "R.java" else None
        with open(os.path.join(root, f), encoding="utf-8") as src:
            for line in src:
                m = CLASS.match(line)
                if m and not m.group(1).startswith("R"):
                    current = m.group(1)
                for name, value in FIELD.findall(line):
                    kind = ALIAS.get(current, current)
                    if kind and kind not in SKIP:
                        pins.setdefault((kind, name), int(value, 0))

# 2. what res/ defines (ids made only by "@+id/" in a layout are declared below, as aapt 1 wants for a pin)
defined, layout_ids = set(), set()
FILE_TYPES = {"drawable", "mipmap", "layout", "anim", "animator", "color", "menu", "raw", "xml", "font",
              "interpolator", "transition"}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
              "plurals": "plurals", "drawable": "drawable", "fraction": "fraction", "attr": "attr"}
for folder in sorted(os.listdir(res_dir)):
    kind = folder.split("-")[0]
    path = os.path.join(res_dir, folder)
    for f in sorted(os.listdir(path)):
        full = os.path.join(path, f)
        if kind in FILE_TYPES:
            defined.add((kind, f.split(".")[0]))
        if not f.endswith(".xml"):
            continue
        try:
            tree = ElementTree.parse(full)
        except ElementTree.ParseError:
            continue
        for el in tree.iter():
            name = el.get("name")
            if kind == "values" and name and el.tag in VALUE_TAGS:
                defined.add((VALUE_TAGS[el.tag], name))
            elif kind == "values" and name and el.tag == "item" and el.get("type"):
                defined.add((el.get("type"), name))
            for value in el.attrib.values():
                if value.startswith("@+id/"):
                    layout_ids.add(value[5:])
declared_ids = {name for kind, name in defined if kind == "id"}
defined |= {("id", name) for name in layout_ids}

# 3. pin each defined one; one name per number, one type per type byte
taken, type_byte, lines, items = set(), {}, [], []
for (kind, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
    if (kind, name) not in defined or value in taken:
        continue
    tb = (value >> 16) & 0xFF
    if type_byte.setdefault(kind, tb) != tb or list(type_byte.values()).count(tb) > 1:
        continue
    taken.add(value)
    if kind == "id" and name not in declared_ids:
        items.append(f'    <item type="id" name="{name}"/>')
    lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>')

os.makedirs(os.path.dirname(out_file), exist_ok=True)
with open(out_file, "w", encoding="utf-8") as out:
    out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- written by build/public-ids.py -->\n<resources>\n")
    out.write("\n".join(items + lines) + "\n</resources>\n")
print(f"public.xml: {len(lines)} of {len(pins)} numbered resources pinned")
