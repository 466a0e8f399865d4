#!/usr/bin/env bash
# Source step, run by Maven in generate-sources before kotlinc and javac.
# Builds target/src-included: a tree of links to every file under src/main/java that the
# pom's exclude list (property build.excludes) does not name. The pom makes that tree the
# project's source directory, so kotlinc and javac both see exactly the same files, and javac
# can't pull an excluded file in through its source path.
# Patterns are Ant-style and relative to src/main/java: ** = any depth, * = within one folder,
# a pattern ending in / names a whole folder; lines starting with # are comments.
# usage: prepare-sources.sh "EXCLUDE PATTERNS (one per line)"
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/src-included
rm -rf "$out"
mkdir -p "$out" target
patterns=target/excludes.regex
: > "$patterns"
while IFS= read -r line; do
  p=$(echo "$line" | sed 's/^[[:space:]]*//; s/[[:space:]]*$//')
  [ -z "$p" ] && continue
  case "$p" in \#*) continue ;; esac
  case "$p" in */) p="$p**" ;; esac
  # Ant pattern -> extended regex anchored on the whole relative path
  re=$(printf '%s' "$p" | sed -e 's/[.+()|^$\\]/\\&/g' -e 's/\[/\\[/g' \
        -e 's|\*\*/|@DIRS@|g' -e 's|\*\*|@ANY@|g' -e 's|\*|[^/]*|g' -e 's|?|[^/]|g' \
        -e 's|@DIRS@|(.*/)?|g' -e 's|@ANY@|.*|g')
  echo "^${re}\$" >> "$patterns"
done <<< "${1:-}"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') \
  | { if [ -s "$patterns" ]; then grep -Ev -f "$patterns" || true; else cat; fi; } > target/sources-included.txt
# hard links: fast, on the same disk, and remade at every build
(cd src/main/java && xargs -d '\n' -r cp -l --parents -t "../../../$out") < target/sources-included.txt
echo "sources: $(wc -l < target/sources-included.txt) of $(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | wc -l) files in the build"
