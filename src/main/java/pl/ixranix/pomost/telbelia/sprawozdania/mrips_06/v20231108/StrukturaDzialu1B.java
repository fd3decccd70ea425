package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20231108;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JOPSPonadgminne;

final class StrukturaDzialu1B {

  private StrukturaDzialu1B() {
  }

  static final List<String> SQL_P = ImmutableList.of(
          "1B-p-01-pcpr.sql",
          "1B-p-02-dps.sql",
          "1B-p-03-osrodki-wsparcia.sql",
          "1B-p-16-osrodki-interwencji-kryzysowej.sql",
          "1B-p-19-placowki-specjalistycznego-poradnictwa.sql",
          "1B-p-22-mieszkania-chronione.sql",
          "1B-p-37-noclegownie.sql",
          "1B-p-38-ogrzewalnie.sql");

  static final List<String> SQL_I = ImmutableList.of(
          "1B-i-01-pcpr.sql",
          "1B-i-02-dps.sql",
          "1B-i-03-osrodki-wsparcia.sql",
          "1B-i-16-osrodki-interwencji-kryzysowej.sql",
          "1B-i-19-placowki-specjalistycznego-poradnictwa.sql",
          "1B-i-22-mieszkania-chronione.sql",
          "1B-i-37-noclegownie.sql",
          "1B-i-38-ogrzewalnie.sql");

  static Map<String, JOPSPonadgminne> indeks(Dział1B dział1B) {
    // Keys are each row's pozycja across the whole tree, not only the top level. Maps.uniqueIndex
    // throws on a duplicate pozycja anywhere in the tree and on a null pozycja. The map keeps the
    // pre-order walk order.
    return Maps.uniqueIndex(trawers(dział1B), JOPSPonadgminne::getPozycja);
  }

  private static Iterable<JOPSPonadgminne> trawers(Dział1B dział1B) {
    // Copies the top-level list when this is called; deeper levels are read lazily while the
    // result is iterated.
    List<JOPSPonadgminne> dzieci = Lists.newArrayList(dział1B.getJOPSPonadgminne());
    return FluentIterable.from(dzieci).transformAndConcat(element -> trawers(element));
  }

  private static Iterable<JOPSPonadgminne> trawers(JOPSPonadgminne rodzic) {
    // Pre-order puts each parent before its children, so the result includes the row itself.
    // Traverser.forTree assumes no row is reachable twice.
    return Traverser.forTree(StrukturaDzialu1B::dzieci).depthFirstPreOrder(rodzic);
  }

  private static Iterable<JOPSPonadgminne> dzieci(JOPSPonadgminne rodzic) {
    // The wTym children come before the zTego children, which fixes their order among siblings.
    return Iterables.concat(wTym(rodzic), zTego(rodzic));
  }

  private static Iterable<JOPSPonadgminne> wTym(JOPSPonadgminne rodzic) {
    // A null wTym or zTego means no children; an empty list gives the same result.
    return rodzic.getWTym() != null
            ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(element -> element.getJOPSPonadgminne())
            : ImmutableList.of();
  }

  private static Iterable<JOPSPonadgminne> zTego(JOPSPonadgminne rodzic) {
    return rodzic.getZTego() != null
            ? rodzic.getZTego().getJOPSPonadgminne()
            : ImmutableList.of();
  }
}
