#!/usr/bin/env python3
"""Writes a placeholder image: one solid shape in one colour on a clear background.

usage: placeholder_png.py OUT.png COLOUR [SHAPE] [SIZE]
COLOUR is #RRGGBB; SHAPE is circle (default), square or bar; SIZE in pixels (default 48).
"""
import struct, sys, zlib

out, colour = sys.argv[1], sys.argv[2].lstrip("#")
shape = sys.argv[3] if len(sys.argv) > 3 else "circle"
size = int(sys.argv[4]) if len(sys.argv) > 4 else 48
r, g, b = (int(colour[i:i + 2], 16) for i in (0, 2, 4))
w, h = (size, size // 3) if shape == "bar" else (size, size)
rows = []
for y in range(h):
    row = bytearray(b"\x00")
    for x in range(w):
        if shape == "circle":
            inside = (x - w / 2 + 0.5) ** 2 + (y - h / 2 + 0.5) ** 2 <= (w / 2 - 1) ** 2
        else:
            inside = True
        row += bytes((r, g, b, 255)) if inside else b"\x00\x00\x00\x00"
    rows.append(bytes(row))


def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)


with open(out, "wb") as f:
    f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b""))
