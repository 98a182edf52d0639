#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar, rewrites their resources for aapt v1 (build/fixres.py),
# puts their classes into target/classes and links all resources with aapt into target/resources.ap_,
# with the R classes of the app and of every library package in target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target U=target/aar-unpacked
mkdir -p "$U" "$T/classes" "$T/generated-sources/r"
for aar in "$T"/aar/*.aar; do
  d="$U/$(basename "$aar" .aar)"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x module-info.class "META-INF/versions/*" META-INF/MANIFEST.MF 2>/dev/null || true
  done
  [ -d "$d/res" ] && python3 build/fixres.py "$d/res"
  touch "$d/.done"
done
# AARs only the tests use (androidx.test): their classes go to target/test-classes
mkdir -p "$T/test-classes"
for aar in "$T"/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > "$T/test-aar.jar" && unzip -qo "$T/test-aar.jar" -d "$T/test-classes" -x module-info.class 2>/dev/null || true
done
res=() pkgs=()
for d in "$U"/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
pkgs+=(com.yalantis.ucrop)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M ${MANIFEST:-src/main/AndroidManifest.xml} -S ${APPRES:-src/main/res} "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_" -J "$T/generated-sources/r"
