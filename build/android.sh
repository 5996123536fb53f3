#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that copy-dependencies put in target/aars,
# puts its classes on the class path (target/classes; androidx.test's monitor in target/test-classes),
# lets Debian's aapt make R for the app and for each library package that has resources, plus the
# resource APK, and writes test_config.properties so Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=$top/target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
    name=$(basename "$a" .aar)
    d=$t/aar/$name
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
    dest=$t/classes
    [ "$name" = monitor ] && dest=$t/test-classes
    [ -f "$d/classes.jar" ] && (cd "$dest" && jar xf "$d/classes.jar")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        # androidx.cardview's R is in the sources with fixed ids (pinned in values/public.xml)
        [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
    fi
done
rm -rf "$t/classes/META-INF"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.renrator.islamicwallpapers
PROPS
