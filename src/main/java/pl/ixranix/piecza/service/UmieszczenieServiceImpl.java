package pl.ixranix.piecza.service;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.Objects;
import java.util.function.Predicate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.piecza.dao.UmieszczenieDAO;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.piecza.orm.UmieszczenieRz.PoziomUmieszczenia;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;

@Service
public class UmieszczenieServiceImpl implements UmieszczenieService {

    @Autowired
    private UmieszczenieDAO umieszczenieDAO;

    /**
     * placowka must not be null once any placement passes the level and date filters, or the id
     * lookup throws.
     */
    @Override
    public UmieszczenieRz znajdzAktualne(Osoba dziecko, PodmiotGosp placowka, LocalDate naDzien, PoziomUmieszczenia poziom) {
        // Facilities are compared by id, so a lazy proxy matches a loaded instance.
        return znajdz(dziecko, naDzien, poziom, u -> u.getPlacowkaUmieszczenia() != null
                && Objects.equals(u.getPlacowkaUmieszczenia().getIdPodmiotu(), placowka.getIdPodmiotu()));
    }

    @Override
    public UmieszczenieRz znajdzAktualne(Osoba dziecko, Rodzina rodzinaZastepcza, LocalDate naDzien, PoziomUmieszczenia poziom) {
        // Without a family nothing can match, so null is returned before the predicate would
        // dereference it.
        if (rodzinaZastepcza == null) {
            return null;
        }
        return znajdz(dziecko, naDzien, poziom, u -> u.getZastRodzina() != null
                && Objects.equals(u.getZastRodzina().getIdRodziny(), rodzinaZastepcza.getIdRodziny()));
    }

    @Override
    public UmieszczenieRz znajdzAktualne(Osoba dziecko, LocalDate naDzien, PoziomUmieszczenia poziom) {
        return znajdz(dziecko, naDzien, poziom, u -> true);
    }

    private UmieszczenieRz znajdz(Osoba dziecko, LocalDate naDzien, PoziomUmieszczenia poziom, Predicate<UmieszczenieRz> gdzie) {
        // A placement without dataOd sorts first, so any dated match wins over it. All placements
        // of the child are loaded and filtered in memory.
        return umieszczenieDAO.umieszczenia(dziecko).stream()
                .filter(u -> u.getPoziom() == poziom)
                .filter(u -> u.aktualne(naDzien))
                .filter(gdzie)
                .max(Comparator.comparing(UmieszczenieRz::getDataOd, Comparator.nullsFirst(Comparator.naturalOrder())))
                .orElse(null);
    }

}
