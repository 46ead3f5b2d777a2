#!/usr/bin/env bash
# Android build step for Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# $OUT/aars (support-library ones jetified first), puts their classes on the class path and links
# all resources with aapt2 into $OUT/resources.ap_ and the R classes in $OUT/generated-sources/r.
set -euo pipefail
OUT=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$OUT/aars
X=$OUT/aar-x
STAMP=$OUT/aar-x/.stamp

# support-library builds: recyclerview-swipe and Matisse
JETIFY=()
for f in "$AARS"/com.yanzhenjie.recyclerview-swipe-*.aar "$AARS"/com.github.Shouheng88.matisse-*.aar; do
  [ -f "$f" ] || continue
  mkdir -p "$OUT/jetified"
  [ -f "$OUT/jetified/$(basename "$f")" ] || JETIFY+=("$f" "$OUT/jetified/$(basename "$f")")
done
if [ ${#JETIFY[@]} -gt 0 ]; then
  java -cp "$(cat "$OUT/jetifier.cp")" "$ROOT/build/Jetify.java" "${JETIFY[@]}"
fi

if [ ! -f "$STAMP" ] || [ -n "$(find "$AARS" -newer "$STAMP" -name '*.aar')" ]; then
  rm -rf "$X"; mkdir -p "$X" "$OUT/classes" "$OUT/test-classes" "$OUT/res-flat"
  for f in "$AARS"/*.aar; do
    name=$(basename "$f" .aar)
    src=$f
    [ -f "$OUT/jetified/$name.aar" ] && src=$OUT/jetified/$name.aar
    unzip -q -o "$src" -d "$X/$name"
    dest=$OUT/classes
    case "$name" in androidx.test.*) dest=$OUT/test-classes ;; esac
    for jar in "$X/$name/classes.jar" "$X/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' >/dev/null
    done
    if [ -d "$X/$name/res" ] && [ -n "$(ls -A "$X/$name/res")" ]; then
      aapt2 compile --dir "$X/$name/res" -o "$OUT/res-flat/$name.zip"
    fi
  done
  touch "$STAMP"
fi

# the app's own resources come last and win
rm -f "$OUT/res-flat/_app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$OUT/res-flat/_app.zip"
PKGS=()
LIBS=()
for d in "$X"/*/; do
  name=$(basename "$d")
  case "$name" in androidx.test.*) continue ;; esac
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -f "$OUT/res-flat/$name.zip" ] && LIBS+=(-R "$OUT/res-flat/$name.zip")
done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt2 link --warn-manifest-validation -o "$OUT/resources.ap_" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" --auto-add-overlay --no-version-vectors \
  --java "$OUT/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  "${ASSETS[@]}" "${LIBS[@]}" -R "$OUT/res-flat/_app.zip"
