package pl.ixranix.pomost.util.trees;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import pl.ixranix.common.collect.Forest;
import pl.ixranix.common.collect.Tree;

/**
 * Folders as trees of paths, for the lists of generated files.
 */
public final class Pliki {

    private Pliki() {
    }

    /**
     * The folder with everything under it that the filter accepts: the root is the folder, the
     * children of each folder are its entries in the order of the comparator, and folders are
     * followed down.
     */
    public static Tree<Path> drzewo(Path katalog, DirectoryStream.Filter<Path> filtr, Comparator<Path> komparator) throws IOException {
        // The root goes in first, so dodajZawartosc can hang the entries under it.
        Forest.Builder<Path> las = Forest.builder();
        las.add(katalog);
        dodajZawartosc(las, katalog, filtr, komparator);
        return Tree.of(las.build());
    }

    private static void dodajZawartosc(Forest.Builder<Path> las, Path katalog, DirectoryStream.Filter<Path> filtr, Comparator<Path> komparator) throws IOException {
        List<Path> zawartosc = new ArrayList<>();
        // Entries are collected and the stream is closed before sorting and going down. Only one
        // directory stays open at a time, and the comparator sees the full list.
        try (DirectoryStream<Path> wpisy = Files.newDirectoryStream(katalog, filtr)) {
            wpisy.forEach(zawartosc::add);
        }
        zawartosc.sort(komparator);
        for (Path wpis : zawartosc) {
            las.add(katalog, wpis);
            // Files.isDirectory follows symbolic links, so a linked folder is followed down too. A
            // folder the filter rejects is neither listed nor entered.
            if (Files.isDirectory(wpis)) {
                dodajZawartosc(las, wpis, filtr, komparator);
            }
        }
    }
}
