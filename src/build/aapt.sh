#!/usr/bin/env bash
# Builds R.java for com.alvorix and every library package, and the resource package that
# Robolectric loads, with Debian's aapt (v1) against Debian's framework-res.apk.
# Usage: aapt.sh <target dir>; it first unpacks each <target>/aar-files/<artifact>.aar into
# <target>/aars/<artifact>/, whose classes.jar and libs/*.jar the build puts on the class path.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/../.." && pwd)
main=$root/src/main
out=$target/aapt
gen=$target/generated-sources/r
apk=$out/resources.apk
framework=/usr/share/android-framework-res/framework-res.apk

for file in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$file" .aar)
  [ -d "$dir" ] && [ ! "$file" -nt "$dir" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"
done

# Robolectric finds the package through this file on the test class path.
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat >"$config/test_config.properties" <<EOF
android_resource_apk=$apk
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=com.alvorix
EOF

# Nothing more to do when the package is newer than every input.
if [ -f "$apk" ] && [ -z "$(find "$main/AndroidManifest.xml" "$main/res" "$main/assets" "$root/pom.xml" "$0" -newer "$apk" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi

rm -rf "$out" "$gen"
mkdir -p "$out/res" "$gen"
args=()
packages=com.bun.miitmdid:com.zhihu.matisse
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages=$packages:$package
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  copy=$out/res/$name
  cp -r "$aar/res" "$copy"
  # The five mechanical fixes that aapt v1 needs (shared/notes/libs.md section 3).
  find "$copy" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v([3-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$copy" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
    -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$copy" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$copy")
done

app=()
[ -d "$main/res" ] && app+=(-S "$main/res")
[ -d "$main/assets" ] && app+=(-A "$main/assets")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "${app[@]}" "${args[@]}" \
  -I "$framework" -J "$gen" -F "$apk" --extra-packages "$packages" >"$out/aapt.log" 2>&1 \
  || { grep -v 'nothing matches overlay' "$out/aapt.log" >&2; exit 1; }
