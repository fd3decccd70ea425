package pl.ixranix.pomost.util.trees;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pl.ixranix.common.collect.Tree;

public class PlikiTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void folderyWgKomparatoraIZawartosc() throws Exception {
        Path katalog = folder.getRoot().toPath();
        Path dzien1 = Files.createDirectory(katalog.resolve("2024-01-01"));
        Path dzien2 = Files.createDirectory(katalog.resolve("2024-01-02"));
        Path plik = Files.createFile(dzien1.resolve("a.txt"));
        Files.createFile(katalog.resolve("pomijany.tmp"));

        // The filter drops the .tmp file, and the reversed comparator puts 2024-01-02 before
        // 2024-01-01; the root is the directory itself.
        Tree<Path> drzewo = Pliki.drzewo(katalog, p -> !p.toString().endsWith(".tmp"), Comparator.reverseOrder());

        assertEquals(katalog, drzewo.root());
        assertEquals(Arrays.asList(dzien2, dzien1), new ArrayList<>(drzewo.children(katalog)));
        // Subdirectories are walked too, and each file becomes a child of its directory.
        assertEquals(Arrays.asList(plik), new ArrayList<>(drzewo.children(dzien1)));
    }
}
