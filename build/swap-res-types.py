#!/usr/bin/env python3
"""Swap two resource type ids of the app package (0x7f) after aapt.

The code writes anim ids as numbers of type 0x01 and androidx.recyclerview.R has attrs of type 0x04,
but Debian's aapt (v1) always makes attr the first type (0x01). So res/values/public.xml pins the
anims under type 0x04 and those attrs under type 0x01, and this step swaps the two types in the
resource package (resources.arsc and every compiled XML in it) and in the generated R.java files.

usage: swap-res-types.py RESOURCES_AP_ R_JAVA_DIR [A B]   (type ids, default 1 4)
"""
import os, re, struct, sys, zipfile

AP, RDIR = sys.argv[1], sys.argv[2]
A, B = (int(sys.argv[3]), int(sys.argv[4])) if len(sys.argv) > 4 else (1, 4)


def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == A: return (v & 0xff00ffff) | (B << 16)
        if t == B: return (v & 0xff00ffff) | (A << 16)
    return v


def u32(buf, off, fix=True):
    v = struct.unpack_from('<I', buf, off)[0]
    if fix: struct.pack_into('<I', buf, off, swap_id(v))


def value(buf, off):                       # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):   # reference, attribute, dynamic reference/attribute
        u32(buf, off + 4)


def table(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:                 # package
            pid = struct.unpack_from('<I', buf, pos + 8)[0]
            if pid == 0x7f:
                types_off = struct.unpack_from('<I', buf, pos + 268)[0]
                sp = pos + types_off        # type name pool: swap names A and B (offsets array)
                o = sp + struct.unpack_from('<H', buf, sp + 2)[0]
                a, b = o + 4 * (A - 1), o + 4 * (B - 1)
                va, vb = buf[a:a + 4], buf[b:b + 4]
                buf[a:a + 4], buf[b:b + 4] = vb, va
            package(buf, pos + hsize, pos + size)
        pos += size


def package(buf, pos, end):
    while pos < end:
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):       # type, type spec: the type id byte
            t = buf[pos + 8]
            buf[pos + 8] = B if t == A else A if t == B else t
        if ctype == 0x0201:
            count, start = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                eo = struct.unpack_from('<I', buf, pos + hsize + 4 * i)[0]
                if eo == 0xffffffff: continue
                e = pos + start + eo
                esize, flags = struct.unpack_from('<HH', buf, e)
                if flags & 0x0001:          # bag: parent, count, then (name, value) pairs
                    u32(buf, e + 8)
                    n = struct.unpack_from('<I', buf, e + 12)[0]
                    m = e + esize
                    for _ in range(n):
                        u32(buf, m)
                        value(buf, m + 4)
                        m += 12
                else:
                    value(buf, e + esize)
        pos += size


def xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:                 # resource map: the attribute ids
            for o in range(pos + hsize, pos + size, 4): u32(buf, o)
        elif ctype == 0x0102:               # start element: its attributes
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:               # CDATA
            value(buf, pos + hsize + 4)
        pos += size


src = zipfile.ZipFile(AP)
items = [(i, src.read(i.filename)) for i in src.infolist()]
src.close()
with zipfile.ZipFile(AP + '.tmp', 'w') as out:
    for info, data in items:
        buf = bytearray(data)
        if info.filename == 'resources.arsc':
            table(buf)
        elif info.filename.endswith('.xml') and len(buf) > 8 and struct.unpack_from('<H', buf)[0] == 0x0003:
            xml(buf)
        out.writestr(info, bytes(buf), compress_type=info.compress_type)
os.replace(AP + '.tmp', AP)

pat = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (A, B))
for d, _, files in os.walk(RDIR):
    for f in files:
        if f == 'R.java':
            p = os.path.join(d, f)
            s = open(p).read()
            s = pat.sub(lambda m: '0x7f%02x%s' % (B if int(m.group(1), 16) == A else A, m.group(2)), s)
            open(p, 'w').write(s)
