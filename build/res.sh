#!/bin/bash
# Unpacks the AARs that the pom copied to $1/aar/{main,test} onto the class path ($1/classes, $1/test-classes),
# links src/main/res with the libraries' res by Debian's aapt into R classes and the resource APK $1/res.apk
# that Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
set -e
B=$1; cd "$(dirname "$0")/.."
[ -f $B/res.apk ] && [ -z "$(find pom.xml build src/main/res src/main/AndroidManifest.xml -newer $B/res.apk)" ] && exit 0
rm -rf $B/aar/x $B/r; mkdir -p $B/aar/x $B/classes $B/test-classes $B/r
S=(-S src/main/res); P=
for a in $B/aar/main/*.aar $B/aar/test/*.aar; do
  d=$B/aar/x/$(basename $a .aar); unzip -qo $a -d $d
  c=$B/classes; [[ $a == */test/* ]] && c=$B/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $c; done
  [[ $a == */test/* || ! -d $d/res ]] && continue
  S+=(-S $d/res)
  [ -s $d/R.txt ] && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
# Rewrites of the library res that aapt v1 can't read as they are.
find $B/aar/x -path '*/res/*' -name '*.xml' | perl -e '
  chomp(@f = <STDIN>); local $/;
  for (@f) { open F, $_; $t{$_} = <F>; $m{$1} = $2 while $t{$_} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
  for (@f) { $_ = $f = $_; $x = $t{$f};
    $x =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    1 while $x =~ s/\@macro\/([\w.]+)/$m{$1}/g;
    if ($f =~ m{/values[^/]*/}) {
      $x =~ s/<attr format="[^"]*" name="android:/<attr name="android:/g;
      $x =~ s/(<attr name="android:[^"]*") format="[^"]*"/$1/g;
      $x =~ s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
      $x =~ s/<id name=/<item type="id" name=/g;
      $x =~ s/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/g;
    } else { $x =~ s/"\@id\//"\@+id\//g }
    if ($x ne $t{$f}) { open F, ">", $f; print F $x } }'
aapt package -f -m --auto-add-overlay --max-res-version 30 -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" --extra-packages ${P#:} -J $B/r -F $B/res.tmp
javac -J-Xmx2g -nowarn -d $B/classes $(find $B/r -name R.java)
mv $B/res.tmp $B/res.apk
