package pl.ixranix.pomost.rest.podmiotgospodarczy.dto;

import com.google.common.base.MoreObjects;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Static-only mapper between the PodmiotGosp entity and PodmiotGospodarczyDTO; it holds no state,
 * so the private constructor blocks instantiation.
 */
public final class PodmiotGospodarczyMapper {

    private PodmiotGospodarczyMapper() {

    }

    /**
     * Copies every field into a new DTO and returns null for a null entity. The flat address
     * columns are grouped into one Adres, and the short-coded fields become enums or a Boolean.
     */
    public static PodmiotGospodarczyDTO toDTO(PodmiotGosp podmiotGosp) {
        if (podmiotGosp == null) {
            return null;
        }
        PodmiotGospodarczyDTO dto = new PodmiotGospodarczyDTO();
        dto.setId(podmiotGosp.getIdPodmiotu());
        dto.setDataUtworzenia(podmiotGosp.getData());
        dto.setWidocznosc(podmiotGosp.getWidocznosc());
        dto.setZachowanieWSprawozdaniach(podmiotGosp.getZachowanieWSprawozdaniach());
        dto.setNazwa(podmiotGosp.getNazwa());
        dto.setNip(podmiotGosp.getNIP());
        dto.setRegon(podmiotGosp.getREGON());
        // The DTO always gets a non-null Adres, even when every address column on the entity is
        // null.
        dto.setAdres(adresDTO(podmiotGosp));
        dto.setTeryt(podmiotGosp.getTERYT());
        // The MiastoWies code is mapped through getByWartosc, so which codes resolve is decided by
        // TypMiejscowosci, not here.
        dto.setTypMiejscowosci(PodmiotGospodarczyDTO.TypMiejscowosci.getByWartosc(podmiotGosp.getMiastoWies()));
        dto.setTelefon(podmiotGosp.getTelefon());
        dto.setEmail(podmiotGosp.getEmail());
        dto.setBank(podmiotGosp.getBank());
        dto.setNrb(podmiotGosp.getNrb());
        dto.setTypInstytucji(podmiotGosp.getTypInstytucji());
        dto.setRodzajPlacowkiWychowawczej(podmiotGosp.getRodzajPlacowkiWychowawczej());
        dto.setKodRodzajuZalozyciela(podmiotGosp.getKodRodzajuZalozyc());
        dto.setKlasyfikacjaZalozyciela(podmiotGosp.getKlasyfikacjaZalozyciela());
        dto.setPoziomZalozyciela(podmiotGosp.getPoziomZalozyciela());
        dto.setZasieg(podmiotGosp.getZasieg());
        dto.setKlasyfikacjaOLokalizacji(podmiotGosp.getKlasyfikacjaOLokalizacji());
        dto.setPoziomOLokalizacji(podmiotGosp.getPoziomOLokalizacji());
        dto.setKlasyfikacjaZywieniowa(podmiotGosp.getKlasyfikacjaZywieniowa());
        dto.setRodzajMieszkaniaChronionego(podmiotGosp.getRodzajMieszkaniaChronionego());
        dto.setTypMieszkaniaChronionego(podmiotGosp.getTypMieszkaniaChronionego());
        dto.setRodzajProwadzacegoMieszkanieChronione(podmiotGosp.getRodzajProwadzacegoMieszkanieChronione());
        dto.setRodzajOIK(podmiotGosp.getRodzajOIK());
        dto.setRodzajOsrodkaWsparcia(podmiotGosp.getRodzajOsrodkaWsparcia());
        dto.setRodzajSwiadczonejOpieki(podmiotGosp.getRodzajSwiadczonejOpieki());
        dto.setRodzajJednPoradnictwSpec(podmiotGosp.getRodzajJednPoradnictwSpec());
        dto.setKodSpecjalnosciDps(podmiotGosp.getKodSpecjalnosciDps());
        dto.setLiczbaMiejscStanNaDzien(podmiotGosp.getLiczbaMiejscStanNaDzien());
        dto.setOgolnaLiczbaMiejsc(podmiotGosp.getOgolnaLiczbaMiejsc());
        dto.setLiczbaMiejscDlaKobiet(podmiotGosp.getLiczbaMiejscDlaKobiet());
        dto.setLiczbaMiejscDlaMezczyzn(podmiotGosp.getLiczbaMiejscDlaMezczyzn());
        dto.setLiczbaMiejscDlaDzieci(podmiotGosp.getLiczbaMiejscDlaDzieci());
        dto.setLiczbaWolnychMiejsc(podmiotGosp.getLiczbaWolnychMiejsc());
        dto.setLiczbaUmieszczonychOsob(podmiotGosp.getLiczbaUmieszczonychOsob());
        dto.setKosztPobytuDps(podmiotGosp.getKosztPobytuDps());
        dto.setUwagi(podmiotGosp.getUwagi());
        dto.setRodzajDomuOpieki(PodmiotGospodarczyDTO.RodzajDomuOpieki.getByWartosc(podmiotGosp.getDomOpiekiDla()));
        // A null flag stays unset on the DTO. Only the value 1 maps to true, so 0, 2 or any other
        // short maps to false.
        if (podmiotGosp.getCzyWspolpracujacy() != null) {
            dto.setCzyWspolpracujacy(podmiotGosp.getCzyWspolpracujacy().shortValue() == 1);
        }
        dto.setKodSpecjalizacjiOpiekuna(podmiotGosp.getKodSpecjalizacjiOpiekuna());
        return dto;
    }

    /**
     * Builds a new, detached PodmiotGosp from the DTO and returns null for a null DTO. The id is
     * copied as given, so whether the result counts as new or existing depends on the DTO's id.
     */
    public static PodmiotGosp fromDTO(PodmiotGospodarczyDTO dto) {
        if (dto == null) {
            return null;
        }
        PodmiotGosp podmiotGosp = new PodmiotGosp();
        podmiotGosp.setIdPodmiotu(dto.getId());
        podmiotGosp.setData(dto.getDataUtworzenia());
        podmiotGosp.setWidocznosc(dto.getWidocznosc());
        podmiotGosp.setZachowanieWSprawozdaniach(dto.getZachowanieWSprawozdaniach());
        podmiotGosp.setNazwa(dto.getNazwa());
        // NIP, REGON, TERYT and NRB are wrapped types on the DTO. Their raw value() is stored, and
        // an absent wrapper becomes null rather than throwing.
        podmiotGosp.setNip(dto.getNip() != null ? dto.getNip().value() : null);
        podmiotGosp.setRegon(dto.getRegon() != null ? dto.getRegon().value() : null);
        // A missing address is replaced with an empty Adres, so all eight address columns are set
        // to null instead of causing a NullPointerException.
        Adres adres = MoreObjects.firstNonNull(dto.getAdres(), new Adres());
        podmiotGosp.setUlica(adres.getUlica());
        podmiotGosp.setNrDomu(adres.getBudynek());
        podmiotGosp.setNrLokalu(adres.getLokal());
        podmiotGosp.setMiejscowosc(adres.getMiejscowosc());
        podmiotGosp.setKodPocztowy(adres.getKod());
        podmiotGosp.setGmina(adres.getGmina());
        podmiotGosp.setPowiat(adres.getPowiat());
        podmiotGosp.setWojewodztwo(adres.getWojewodztwo());
        podmiotGosp.setTeryt(dto.getTeryt() != null ? dto.getTeryt().value() : null);
        podmiotGosp.setMiastoWies(dto.getTypMiejscowosci() != null ? dto.getTypMiejscowosci().getWartosc() : null);
        podmiotGosp.setTelefon(dto.getTelefon());
        podmiotGosp.setEmail(dto.getEmail());
        podmiotGosp.setBank(dto.getBank());
        // The DTO's nrb is written to the entity's NrKonta setter, while toDTO reads it back
        // through getNrb.
        podmiotGosp.setNrKonta(dto.getNrb() != null ? dto.getNrb().value() : null);
        podmiotGosp.setTypInstytucji(dto.getTypInstytucji());
        podmiotGosp.setRodzajPlacowkiWychowawczej(dto.getRodzajPlacowkiWychowawczej());
        podmiotGosp.setKodRodzajuZalozyc(dto.getKodRodzajuZalozyciela());
        podmiotGosp.setKlasyfikacjaZalozyciela(dto.getKlasyfikacjaZalozyciela());
        podmiotGosp.setPoziomZalozyciela(dto.getPoziomZalozyciela());
        podmiotGosp.setZasieg(dto.getZasieg());
        podmiotGosp.setKlasyfikacjaOLokalizacji(dto.getKlasyfikacjaOLokalizacji());
        podmiotGosp.setPoziomOLokalizacji(dto.getPoziomOLokalizacji());
        podmiotGosp.setKlasyfikacjaZywieniowa(dto.getKlasyfikacjaZywieniowa());
        podmiotGosp.setRodzajMieszkaniaChronionego(dto.getRodzajMieszkaniaChronionego());
        podmiotGosp.setTypMieszkaniaChronionego(dto.getTypMieszkaniaChronionego());
        podmiotGosp.setRodzajProwadzacegoMieszkanieChronione(dto.getRodzajProwadzacegoMieszkanieChronione());
        podmiotGosp.setRodzajOIK(dto.getRodzajOIK());
        podmiotGosp.setRodzajOsrodkaWsparcia(dto.getRodzajOsrodkaWsparcia());
        podmiotGosp.setRodzajSwiadczonejOpieki(dto.getRodzajSwiadczonejOpieki());
        podmiotGosp.setRodzajJednPoradnictwSpec(dto.getRodzajJednPoradnictwSpec());
        podmiotGosp.setKodSpecjalnosciDps(dto.getKodSpecjalnosciDps());
        podmiotGosp.setLiczbaMiejscStanNaDzien(dto.getLiczbaMiejscStanNaDzien());
        podmiotGosp.setOgolnaLiczbaMiejsc(dto.getOgolnaLiczbaMiejsc());
        podmiotGosp.setLiczbaMiejscDlaKobiet(dto.getLiczbaMiejscDlaKobiet());
        podmiotGosp.setLiczbaMiejscDlaMezczyzn(dto.getLiczbaMiejscDlaMezczyzn());
        podmiotGosp.setLiczbaMiejscDlaDzieci(dto.getLiczbaMiejscDlaDzieci());
        podmiotGosp.setLiczbaWolnychMiejsc(dto.getLiczbaWolnychMiejsc());
        podmiotGosp.setLiczbaUmieszczonychOsob(dto.getLiczbaUmieszczonychOsob());
        podmiotGosp.setKosztPobytuDps(dto.getKosztPobytuDps());
        podmiotGosp.setUwagi(dto.getUwagi());
        // Enums are stored by their getWartosc code, which must match what getByWartosc accepts in
        // toDTO for a round trip to keep the value.
        podmiotGosp.setDomOpiekiDla(dto.getRodzajDomuOpieki() != null ? dto.getRodzajDomuOpieki().getWartosc() : null);
        // Writes 1 for true and 0 for false. The explicit null branch keeps an absent flag as null
        // instead of defaulting it to 0.
        if (dto.getCzyWspolpracujacy() != null) {
            podmiotGosp.setCzyWspolpracujacy(dto.getCzyWspolpracujacy() ? (short) 1 : (short) 0);
        } else {
            podmiotGosp.setCzyWspolpracujacy(null);
        }
        podmiotGosp.setKodSpecjalizacjiOpiekuna(dto.getKodSpecjalizacjiOpiekuna());
        return podmiotGosp;
    }

    /**
     * Gathers the entity's flat address columns into one Adres. It mirrors the address block in
     * fromDTO, so a column added to one should be added to the other.
     */
    private static Adres adresDTO(PodmiotGosp podmiotGosp) {
        Adres adres = new Adres();
        adres.setUlica(podmiotGosp.getUlica());
        adres.setBudynek(podmiotGosp.getNrDomu());
        adres.setLokal(podmiotGosp.getNrLokalu());
        adres.setMiejscowosc(podmiotGosp.getMiejscowosc());
        adres.setKod(podmiotGosp.getKodPocztowy());
        adres.setGmina(podmiotGosp.getGmina());
        adres.setPowiat(podmiotGosp.getPowiat());
        adres.setWojewodztwo(podmiotGosp.getWojewodztwo());
        return adres;
    }
}
