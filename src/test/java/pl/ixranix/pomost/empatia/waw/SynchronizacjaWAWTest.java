package pl.ixranix.pomost.empatia.waw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.service.waw.ZestawWAWService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

public class SynchronizacjaWAWTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void ustaw(Object cel, String pole, Object wartosc) throws Exception {
        Field f = cel.getClass().getDeclaredField(pole);
        f.setAccessible(true);
        f.set(cel, wartosc);
    }

    @Test
    public void brakujacyZestawDostajeRekordZDatamiPlikow() throws Exception {
        Repozytorium repozytorium = new Repozytorium(folder.getRoot().toPath());
        // The set's code is the two directory levels joined: "ab" and "cdef" give "abcdef".
        Path katalog = Files.createDirectories(repozytorium.zestawyWawPath().resolve("ab").resolve("cdef"));
        // Empty files are enough; only their presence and file dates are read.
        Files.write(katalog.resolve("input.xml"), new byte[0]);
        Files.write(katalog.resolve("output.xml"), new byte[0]);
        List<ZestawWAW> zapisane = new ArrayList<>();
        // Every service method returns null, so no set is found and the one on disk counts as
        // missing. Only zapisz is recorded.
        ZestawWAWService serwis = (ZestawWAWService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ZestawWAWService.class}, (p, m, a) -> {
                    if (m.getName().equals("zapisz")) {
                        zapisane.add((ZestawWAW) a[0]);
                    }
                    return null;
                });
        SynchronizacjaWAW synchronizacja = new SynchronizacjaWAW();
        ustaw(synchronizacja, "repozytorium", repozytorium);
        ustaw(synchronizacja, "zestawWawService", serwis);

        synchronizacja.uzupelnijBrakujaceZestawyNaPodstawiePlikow();

        assertEquals(1, zapisane.size());
        assertEquals("abcdef", zapisane.get(0).getKod());
        // The completion date comes from the files; the sending date stays null.
        assertNotNull(zapisane.get(0).getDataUzupelnienia());
        assertNull(zapisane.get(0).getDataWysylki());
    }
}
