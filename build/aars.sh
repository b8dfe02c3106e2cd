#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied: each classes.jar into the output classes,
# and an R class for each library package, from its R.txt, with ids unique across all libraries
# (views use them as tags). Arguments: the AAR folder, the output classes, the R source folder.
set -euo pipefail
aars=$1 classes=$2 rdir=$3
next=$((0x7e000000))
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # META-INF stays: Kotlin finds top-level functions through META-INF/*.kotlin_module.
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ -s "$dir/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    out="$rdir/${pkg//.//}/R.java"
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" -v next_id="$next" '
        { types[$2] = 1; lines[NR] = $0 }
        END {
            print "package " pkg ";\npublic final class R {"
            for (t in types) {
                print "  public static final class " t " {"
                for (i = 1; i <= NR; i++) {
                    split(lines[i], f, " ")
                    if (f[2] != t) continue
                    if (f[1] == "int[]") {
                        v = lines[i]; sub(/^[^{]*/, "", v)
                        print "    public static int[] " f[3] " = new int[] " v ";"
                    } else if (t == "styleable") {
                        print "    public static int " f[3] " = " f[4] ";"
                    } else {
                        print "    public static int " f[3] " = " next_id++ ";"
                    }
                }
                print "  }"
            }
            print "}"
            print next_id > "/dev/stderr"
        }' "$dir/R.txt" > "$out" 2> "$dir/next-id"
    next=$(cat "$dir/next-id")
done
