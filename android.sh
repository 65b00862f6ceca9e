#!/bin/bash
# Prepares the Android side of the Maven build; run by pom.xml (exec-maven-plugin, generate-sources).
#   $1 = Maven local repository, $2 = app package (the one whose R is hand-written)
# Needs: aapt, android-framework-res (Debian), unzip, perl.
set -euo pipefail
cd "$(dirname "$0")"
REPO=$1 APP_PKG=$2
T=target/android FW=/usr/share/android-framework-res/framework-res.apk
MVN="mvn -B -q -Dmaven.repo.local=$REPO"
DEP=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
# The app's own modules whose R class the repo lacks: generated from res/ like a library's
OWN_R="com.base.toolslibrary com.ralrobex.scanlibrary com.base.weatherlib"

# 0. Sources: src/main/java less the first commit's files that don't compile yet (left-out.txt)
rm -rf target/src-main && mkdir -p target && cp -rs "$PWD/src/main/java" target/src-main
grep -v '^\s*\(#\|$\)' left-out.txt | sed 's|^|target/src-main/|' | xargs -r rm -f

# 1. Libraries. Maven collects the graph of the android-libs profile (POMs only: their AARs are named as
#    jars and pinned with exact ranges, so Maven itself cannot resolve them). As Gradle would, we take the
#    highest version of each group:artifact seen anywhere in the verbose tree, pin those and collect again
#    until nothing changes, then pick jar or aar by the POM's <packaging> and let Maven fetch that flat list.
if [ ! -f $T/libs.done ] || [ pom.xml -nt $T/libs.done ]; then
  rm -rf $T && mkdir -p $T && touch $T/test-aars $T/pins.xml
  sed -n '/<dependencyManagement>/,/<\/dependencyManagement>/p' pom.xml > $T/managed.xml
  for i in 1 2 3 4 5; do
    sed "/<!-- android.sh: pins -->/r $T/pins.xml" pom.xml > $T/collect.xml
    $MVN -f $T/collect.xml -Pandroid-libs $DEP:tree -Dverbose -DoutputFile="$PWD/$T/tree.txt"
    tail -n +2 $T/tree.txt | sed 's/^[-|+\\ ]*(*//; s/[ )].*//' | awk -F: '$NF != "provided" {
        c = NF==6 ? $4 : ""; print $1 ":" $2 ":" c ":" $(NF-1) ":" $NF }' | sort -t: -k1,3 -k4V | awk -F: '
      { k = $1":"$2":"$3; last[k] = k":"$4; if ($5 != "test") main[k] }
      END { for (k in last) print last[k] ":" (k in main ? "main" : "test") }' | sort > $T/libs.new
    cmp -s $T/libs.new $T/libs.list && break
    mv $T/libs.new $T/libs.list
    while IFS=: read -r g a c v s; do
      k="<groupId>$g</groupId><artifactId>$a</artifactId>"
      grep -qF "$k" $T/managed.xml || echo "<dependency>$k<version>$v</version></dependency><dependency>$k<version>$v</version><type>aar</type></dependency>"
    done < $T/libs.list > $T/pins.xml
  done
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>flat</artifactId><version>1</version><dependencies>'
    while IFS=: read -r g a c v s; do
        p=$(grep -o -m1 '<packaging>[^<]*' $REPO/${g//.//}/$a/$v/$a-$v.pom | sed 's/<packaging>//' || true)
        case "$p" in pom) continue;; aar) ;; *) p=jar;; esac
        if [ $s = test ]; then [ $p = aar ] && echo $g.$a-$v >> $T/test-aars || continue; fi   # e.g. androidx.test:monitor
        echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$p</type>${c:+<classifier>$c</classifier>}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < $T/libs.list
    echo '</dependencies></project>'; } > $T/flat.xml
  $MVN -f $T/flat.xml $DEP:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory="$PWD/$T/libs"
  touch $T/libs.done
fi

# 2. Unpack: jar and AAR classes.jar go into target/classes (so javac, kotlinc and surefire all see them);
#    AAR res/ dirs are patched for aapt v1 + API 29 framework and listed with their package names.
if [ ! -f $T/unpack.done ] || [ $T/libs.done -nt $T/unpack.done ]; then
  rm -rf $T/aar $T/res-gen && mkdir -p target/classes target/test-classes && : > $T/res-dirs && : > $T/packages
  # order of first appearance in the tree: dependents before dependencies (overlay precedence, as AGP)
  for f in $(sed 's/^[-|+\\ ]*(*//; s/[ )].*//' $T/tree.txt | awk -F: '{print $1"."$2"-"$(NF-1)}' | awk '!s[$0]++'); do
    j=$T/libs/$f.jar   # a Kotlin-multiplatform root jar holds only metadata: skip it
    if [ -f $j ] && ! unzip -l $j META-INF/kotlin-project-structure-metadata.json >/dev/null 2>&1; then
      unzip -qo $j -d target/classes; fi
    [ -f $T/libs/$f.aar ] || continue
    d=$T/aar/$f; mkdir -p $d && unzip -qo $T/libs/$f.aar -d $d
    if grep -qx $f $T/test-aars; then unzip -qo $d/classes.jar -d target/test-classes; continue; fi
    for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d target/classes; fi; done
    if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
      rm -rf $d/res/*-v3[0-9] $d/res/*-v3[0-9]-* $d/res/*-v[4-9][0-9]*   # API 30+ variants: cannot link against API 29
      echo $d/res >> $T/res-dirs
    fi
    if [ -s $d/R.txt ]; then echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1) $d/R.txt" >> $T/packages; fi
  done
  rm -rf target/classes/META-INF/versions target/classes/module-info.class target/classes/META-INF/*.{SF,RSA,DSA}
  # aapt v1 fixes. (a) android: attributes the API 29 framework lacks (e.g. lStar): uses dropped; in a
  # <declare-styleable> they become app attrs with the same R field name (ColorStateListItem_android_lStar).
  # (b) aapt2-only syntax: <macro> inlined, <id name> -> <item type="id">, format= on android: attrs dropped.
  aapt dump resources $FW | sed -n 's/.* android:attr\/\([A-Za-z_]*\):.*/\1/p' | sort -u > $T/fw-attrs
  grep -rhoE 'android:[A-Za-z_]+="|name="android:[A-Za-z_]+"' $(cat $T/res-dirs) | sed 's/.*android:\([A-Za-z_]*\)"*.*/\1/' \
    | sort -u | comm -23 - $T/fw-attrs > $T/missing-attrs
  mkdir -p $T/res-gen/values
  { echo '<resources>'; sed 's/.*/  <attr name="android_&"\/>/' $T/missing-attrs; echo '</resources>'; } > $T/res-gen/values/missing_android_attrs.xml
  find $(cat $T/res-dirs) -name '*.xml' -print0 | MISSING="$(paste -sd'|' $T/missing-attrs)" xargs -0 perl -e '
    my ($miss, %m) = ($ENV{MISSING});
    for my $f (@ARGV) { open my $h, "<", $f; local $/; my $t = <$h>; $m{$1} = $2 while $t =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs }
    for (1..5) { s/\@macro\/([\w.]+)/$m{$1}/g for values %m }
    for my $f (@ARGV) {
      open my $h, "<", $f; local $/; my $t = <$h>; my $o = $t;
      $t =~ s/\s*<macro name="[^"]+">.*?<\/macro>//gs; $t =~ s/\@macro\/([\w.]+)/$m{$1}/g;
      $t =~ s/<id name=/<item type="id" name=/g;
      $t =~ s/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
      $t =~ s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"/<attr name="$1"/g;
      $t =~ s/<attr\s+name="(android:[^"]*)"\s+format="[^"]*"/<attr name="$1"/g;
      if ($miss ne "") {
        $t =~ s/<attr name="android:($miss)"\s*\/>/<attr name="android_$1"\/>/g;
        $t =~ s/\s+android:(?:$miss)="[^"]*"//g; $t =~ s/<item name="android:(?:$miss)">[^<]*<\/item>//g }
      if ($t ne $o) { open $h, ">", $f; print $h $t } }'
  touch $T/unpack.done
fi

# 3. aapt (v1). Pass 1 lists every resource of app + libraries; public.xml then pins each one that a
#    hand-written R class under src/main/java names, to that R's id (not attrs: aapt v1 insists that type
#    0x01 is attr, so no attr and nothing else of type 0x01 can keep an id from an aapt2-made R).
#    Pass 2 builds the resource apk and R.txt, from which the library R classes are written.
[ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/unpack.done \
  $(find src/main/java -name R.java) -newer $T/resources.ap_ | head -1)" ] || {
AAPT=(aapt package -f --auto-add-overlay --no-version-vectors -I $FW -M src/main/AndroidManifest.xml
      -S $T/res-gen -S src/main/res $(sed 's/^/-S /' $T/res-dirs))
[ -d src/main/assets ] && AAPT+=(-A src/main/assets)
# aapt v1 resolves @id/x only if x was declared before: declare every @+id up front
grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res $(cat $T/res-dirs) | sort -u \
  | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|' | { echo '<resources>'; cat; echo '</resources>'; } > $T/res-gen/values/all_ids.xml
rm -f $T/res-gen/values/public.xml
"${AAPT[@]}" -F $T/pass1.ap_
aapt dump resources $T/pass1.ap_ | sed -n 's/^ *spec resource 0x[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' \
  | awk '{print $1, $2; gsub(/\./, "_", $2); print "j", $1, $2}' > $T/pass1.names
find src/main/java -name R.java | xargs awk '
  match($0, /class +[a-z]+ *\{/) { t = substr($0, RSTART, RLENGTH); sub(/class +/, "", t); sub(/ *\{/, "", t) }
  match($0, /int +[^ =;]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) { s = substr($0, RSTART, RLENGTH); sub(/int +/, "", s); split(s, kv, / *= */)
    print t, kv[1], (kv[2] ~ /^0x/ ? kv[2] : sprintf("0x%08x", kv[2])) }' \
  | sort -u -k1,2 > $T/handwritten.ids
awk 'NR==FNR { if ($1 == "j") real[$2" "$3] = prev; else prev = $2; next }
     ($1" "$2) in real && $1 != "attr" && substr($3, 5, 2) != "01" { printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, real[$1" "$2], $3 }' \
  $T/pass1.names $T/handwritten.ids > $T/public.lines
{ echo '<resources>'; cat $T/public.lines; echo '</resources>'; } > $T/res-gen/values/public.xml
rm -rf $T/r-src && mkdir -p $T/r-src
"${AAPT[@]}" -m -J $T/r-src --output-text-symbols $T -F $T/resources.ap_
rm -rf $T/r-src/*   # aapt's R for the app package: the hand-written one stays
# library R classes (aapt's --extra-packages would write the whole table into each: ~2.5 MB of source
# apiece): each gets the symbols its own R.txt names, with the final ids from the app's R.txt
for p in $(cut -d' ' -f1 $T/packages | sort -u | grep -vx "$APP_PKG"); do
  mkdir -p $T/r-src/${p//.//}
  grep "^$p " $T/packages | cut -d' ' -f2 | xargs cat | awk 'NR==FNR { want[$2" "$3]; next } ($2" "$3) in want' - $T/R.txt \
    | awk -v pkg=$p 'BEGIN { print "package " pkg ";\npublic final class R {" }
      $2 != t { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      $1 == "int" { print "    public static final int " $3 " = " $4 ";" }
      $1 == "int[]" { n = $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); print "    public static final int[] " n " = " $0 ";" }
      END { if (t != "") print "  }"; print "}" }' > $T/r-src/${p//.//}/R.java
done
}
# R classes of the app's own modules: the symbols of R.txt that the code names (R.type.name)
LC_ALL=C.UTF-8 grep -rhoE '\bR\.[a-z]+\.[[:alnum:]_]+' src/main/java stubs 2>/dev/null | cut -d. -f3 | sort -u > $T/used-names
for p in $OWN_R; do
  mkdir -p $T/r-src/${p//.//}
  awk 'NR==FNR { want[$1]; next } { n = $3; sub(/_[A-Za-z0-9_]*$/, "", n) } ($3 in want) || ($2 == "styleable" && n in want)' $T/used-names $T/R.txt \
    | awk -v pkg=$p 'BEGIN { print "package " pkg ";\npublic final class R {" }
      $2 != t { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      $1 == "int" { print "    public static final int " $3 " = " $4 ";" }
      $1 == "int[]" { n = $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); print "    public static final int[] " n " = " $0 ";" }
      END { if (t != "") print "  }"; print "}" }' > $T/r-src/${p//.//}/R.java
done

# 4. Robolectric finds the resource apk the way the Android Gradle plugin tells it to
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
EOP

# 5. The web stand-in (stubs/com/tools/stub/WebStub, helper c): a JVM hosts file that maps the hosts of the
#    outside APIs to a loopback address of this checkout, and a self-signed test certificate for them
#    (key and trust in one store). surefire's argLine (and the start) pass both: -Djdk.net.hosts.file,
#    -Djavax.net.ssl.trustStore. Made here, never committed.
W=target/webstub WEB_HOSTS="whyta.cn your-api-host.qweatherapi.com openapi.youdao.com aip.baidubce.com openapi.mtlab.meitu.com"
if [ ! -f $W/webstub.jks ] || [ "$(cat $W/hosts.list 2>/dev/null)" != "$WEB_HOSTS" ]; then
  rm -rf $W && mkdir -p $W
  keytool -genkeypair -alias webstub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=webstub \
    -ext "SAN=$(echo $WEB_HOSTS | sed 's/\([^ ]*\)/dns:\1/g; s/ /,/g')" \
    -keystore $W/webstub.jks -storepass changeit -keypass changeit 2>/dev/null
  echo "$WEB_HOSTS" > $W/hosts.list
fi
echo "127.0.$(( $(echo "$PWD" | cksum | cut -d' ' -f1) % 250 + 2 )).1 $WEB_HOSTS" > $W/hosts
