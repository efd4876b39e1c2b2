#!/bin/bash
# Unpacks the AAR dependencies and compiles all resources with aapt into R classes and one resource apk.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/generated-sources/r
res=(); pkgs=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename $a .aar); mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    # aapt reads <item type="id"> but not the newer <id> tag
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' {} +
    res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
a=(aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets
   -I /usr/share/android-framework-res/framework-res.apk --non-constant-id)
"${a[@]}" -F $T/resources.ap_ -J $T/generated-sources/r
# this aapt writes every R class to one file, so each further package gets its own run
for p in com.example.mylibrary "${pkgs[@]}"; do mkdir -p $T/generated-sources/r/$p; "${a[@]}" --custom-package $p -J $T/generated-sources/r/$p; done
