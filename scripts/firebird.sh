#!/bin/bash
# Installs (from Debian's packages, when missing) and starts the Firebird 3 server, and creates the
# application's database and user named in src/main/resources/properties.xml (alias "pomost",
# user POMOST), and a new empty test database (alias "pomost_test") for the tests on each run.
# The schema itself is applied by Liquibase when the application starts.
set -euo pipefail
if ! command -v isql-fb >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq firebird3.0-server firebird3.0-utils >/dev/null
fi
conf=/etc/firebird/3.0
grep -q '^pomost *=' $conf/databases.conf || echo 'pomost = /var/lib/firebird/3.0/data/pomost.fdb' >> $conf/databases.conf
grep -q '^pomost_test *=' $conf/databases.conf || echo 'pomost_test = /var/lib/firebird/3.0/data/pomost_test.fdb' >> $conf/databases.conf
if ! pidof fbguard >/dev/null; then
  service firebird3.0 start >/dev/null 2>&1 || true
  pidof fbguard >/dev/null || { mkdir -p /run/firebird3.0 && chown firebird:firebird /run/firebird3.0;
    su -s /bin/sh firebird -c '/usr/sbin/fbguard -daemon -forever -pidfile /run/firebird3.0/firebird.pid'; }
fi
for i in $(seq 1 30); do (echo > /dev/tcp/127.0.0.1/3050) 2>/dev/null && break; sleep 1; done
. $conf/SYSDBA.password
export ISC_USER ISC_PASSWORD
[ -f /var/lib/firebird/3.0/data/pomost_test.fdb ] && echo "drop database;" | isql-fb -q localhost:pomost_test
for db in pomost pomost_test; do
  if [ ! -f /var/lib/firebird/3.0/data/$db.fdb ]; then
    echo "create database 'localhost:$db' page_size 16384 default character set UTF8;" | isql-fb -q
  fi
  isql-fb -q localhost:$db <<'SQL'
create or alter user POMOST password 'pomost';
grant create table to user POMOST;
grant create sequence to user POMOST;
grant create view to user POMOST;
grant create procedure to user POMOST;
grant create function to user POMOST;
grant create exception to user POMOST;
grant create domain to user POMOST;
commit;
SQL
done
echo "Firebird is up: localhost:pomost, localhost:pomost_test"
