package pl.ixranix.pomost.rest.pracownik.dto;

import java.util.Objects;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;

public final class PracownikMapper {

    private PracownikMapper() {
    }

    /**
     * Returns null for a null worker; the group comes from the caller and may be null, giving a
     * null grupa.
     */
    public static PracownikDTO toDTO(Pracownik pracownik, Grupa grupa) {
        if (pracownik == null) {
            return null;
        }

        PracownikDTO dto = new PracownikDTO();
        dto.setId(pracownik.getIdPracownika());
        dto.setGuid(pracownik.getUuid());
        dto.setImie(pracownik.getImie());
        dto.setNazwisko(pracownik.getNazwisko());
        dto.setLogin(pracownik.getLogin());
        // The password and the email password are copied as they are, so callers that expose this
        // DTO must clear them, as LogowanieMapper and ZalogowanyPracownikMapper do.
        dto.setHaslo(pracownik.getHaslo());
        dto.setZmianaHasla(LocalDates.fromNullable(pracownik.getHasloData()));
        dto.setStanowisko(pracownik.getStanowisko());
        dto.setArchiwum(pracownik.getArchiwum());
        // Only the stored value 1 counts as blocked; null or any other value gives false.
        dto.setCzyZablokowany(Objects.equals(pracownik.getCzyZablokowany(), Short.valueOf((short) 1)));
        dto.setFilia(pracownik.getFilia());
        dto.setNrBudynku(pracownik.getNrBudynku());
        dto.setPietro(pracownik.getPietro());
        dto.setNrPokoju(pracownik.getNrPokoju());
        dto.setTelefon(pracownik.getTelefon());
        dto.setEmail(pracownik.getEmail());
        dto.setSmtp(pracownik.getSmtp());
        dto.setSmtpPort(pracownik.getSmtpPort());
        dto.setSmtpEncryption(pracownik.getSmtpEncryption());
        dto.setEmailUser(pracownik.getEmailUser());
        dto.setEmailPassword(pracownik.getEmailPassword());
        dto.setGrupa(GrupaMapper.toDTO(grupa));
        // Only the code "a" gives ASYSTENT; null or any other code falls back to
        // PRACOWNIK_SOCJALNY.
        dto.setTyp(Objects.equals(pracownik.getTyp(), "a") ?
                PracownikDTO.Typ.ASYSTENT : PracownikDTO.Typ.PRACOWNIK_SOCJALNY
        );

        // Assistant details are filled only for ASYSTENT, so for other types daneAsystenta stays
        // unset.
        if (dto.getTyp() == PracownikDTO.Typ.ASYSTENT) {
            PracownikDTO.DaneAsystentaDTO daneAsystenta = new PracownikDTO.DaneAsystentaDTO();
            // The nullable variant keeps a missing hire or release date as null.
            daneAsystenta.setDataZatrudnienia(LocalDates.fromNullable(pracownik.getDataZatrudnienia()));
            daneAsystenta.setDataZwolnienia(LocalDates.fromNullable(pracownik.getDataZwolnienia()));
            daneAsystenta.setWyksztalcenie(pracownik.getWyksztalcenie());
            daneAsystenta.setWyksztalceniePodyplomowe(pracownik.getWyksztalcenieP());
            daneAsystenta.setWyksztalcenieUzupelnijace(pracownik.getWyksztalcenieU());
            daneAsystenta.setKursyISzkolenia(pracownik.getKurs());
            daneAsystenta.setStazDzieci(pracownik.getStazDzieci());
            daneAsystenta.setStazRodzina(pracownik.getStazRodzina());
            daneAsystenta.setWladzaRodzicielska(PracownikDTO.DaneAsystentaDTO.WladzaRodzicielska.byKod(pracownik.getWladzaRodzicielska()));
            daneAsystenta.setObowiazekAlimentacyjny(PracownikDTO.DaneAsystentaDTO.ObowiazekAlimentacyjny.byKod(pracownik.getWypelniaObowiazekAlim()));
            // Only "t" counts as true, so null or any other value gives false for both flags.
            daneAsystenta.setCzySkazanyZaPrzestepstwo(Objects.equals(pracownik.getSkazany(), "t"));
            daneAsystenta.setCzyPostepowanieZaPrzestepstwo(Objects.equals(pracownik.getPostepowanie(), "t"));
            daneAsystenta.setTypUmowy(PracownikDTO.DaneAsystentaDTO.TypUmowy.byKod(pracownik.getTypUmowy()));
            daneAsystenta.setPodmiotZatrudniajacy(PracownikDTO.DaneAsystentaDTO.PodmiotZatrudniajacy.byKod(pracownik.getZatrudnionyPrzez()));
            dto.setDaneAsystenta(daneAsystenta);
        }

        return dto;
    }
}
