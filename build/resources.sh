#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the aar libraries that maven-dependency-plugin copied to
# target/aar-files, puts their classes into target/classes, and compiles and links the libraries'
# and the app's resources with Debian's aapt2 into target/tokplus.apk (read by Robolectric) and
# R sources under target/generated-sources/r.
set -euo pipefail
framework_res=$1
target=target
aars=$target/aar
mkdir -p "$aars" "$target/classes" "$target/flat" "$target/generated-sources/r"

overlays=()
packages=()
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    rm -rf "$dir"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$(realpath "../../../$aar")")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$(realpath "../../$jar")")
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
        overlays+=(-R "$target/flat/$name.zip")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview and androidx.lifecycle.viewmodel.ktx keep their R in src/main/java.
    case "$package" in
        androidx.cardview|androidx.lifecycle.viewmodel.ktx) ;;
        *) [ -f "$dir/R.txt" ] && packages+=("$package") ;;
    esac
done

aapt2 compile --dir src/main/res -o "$target/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/tokplus.apk" -I "$framework_res" \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${overlays[@]}" -R "$target/flat/app.zip" \
    --java "$target/generated-sources/r" --extra-packages "$extra"
