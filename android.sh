#!/usr/bin/env bash
set -euo pipefail
mkdir -p target/aar target/res && cd target
[ -f resources.apk ] && exit 0
java -Divy -jar "$1" -ivy ../pom.xml -confs default -retrieve 'deps/[artifact]-[revision].[ext]'
for f in deps/*.jar; do unzip -qo "$f" -d classes; done
for f in deps/*.aar; do
    dir=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    packages+=$(grep -o 'package="[^"]*' "$dir/AndroidManifest.xml" | cut -c10-):
done
sed -i '/"android:lStar"/d' aar/core-1*/res/values/values.xml
for dir in aar/*/res; do aapt2 compile --dir "$dir" -o "res/$(basename "${dir%/res}").zip"; done
sed 's/${applicationId}/io.github.cyrolio.compose_toast/' ../src/main/AndroidManifest.xml > AndroidManifest.xml
aapt2 link -o resources.apk -I /usr/share/android-framework-res/framework-res.apk --manifest AndroidManifest.xml \
    --auto-add-overlay --java gen --extra-packages "${packages%:}" $(printf -- '-R %s ' res/*.zip)
javac -nowarn -d classes $(find gen -name '*.java')
