package pl.ixranix.pomost.util.trees;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import pl.ixranix.common.collect.Tree;
import pl.ixranix.pomost.orm.Slowo;

public class SlowaTest {

    @Test
    public void slowoPodNajdluzszymPrefiksemKodu() {
        // Each word hangs under the word whose code is its longest prefix, or under the root when
        // there is none; input order does not matter, and the duplicate "1" appears once.
        Tree<Slowo> drzewo = Slowa.drzewo(Arrays.asList(slowo("112"), slowo("1"), slowo("2"), slowo("11"), slowo("13"), slowo("1")));
        assertEquals(Arrays.asList("1", "2"), kody(drzewo, drzewo.root()));
        // Fresh Slowo objects find the nodes, so lookup goes by equality, not identity.
        assertEquals(Arrays.asList("11", "13"), kody(drzewo, slowo("1")));
        assertEquals(Arrays.asList("112"), kody(drzewo, slowo("11")));
    }

    private static List<String> kody(Tree<Slowo> drzewo, Slowo wezel) {
        return drzewo.children(wezel).stream().map(Slowo::getKod).collect(Collectors.toList());
    }

    private static Slowo slowo(String kod) {
        Slowo s = new Slowo();
        s.setKod(kod);
        return s;
    }
}
