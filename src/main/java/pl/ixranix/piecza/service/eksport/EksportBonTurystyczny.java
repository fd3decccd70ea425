package pl.ixranix.piecza.service.eksport;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.dao.EksportBonTurDAO;
import pl.ixranix.piecza.dao.PozycjaEksportuBonTurDAO;
import pl.ixranix.piecza.orm.EksportBonTur;
import pl.ixranix.piecza.orm.PozycjaEksportuBonTur;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

@Component
public class EksportBonTurystyczny {

    /**
     * Increment variant: the same selection as SQL_CALOSC, limited to children with no row in
     * PZ_POZYCJA_EKS_BON_TUR.
     */
    private final String SQL_PRZYROST = "SELECT {dz.*}, {k.*}, {w.*}"
            + " FROM SWIADCZENIE s"
            + " JOIN DECYZJA d"
            + "     ON d.ID_DECYZJI = s.ID_DECYZJI"
            + "     AND s.KOD_SWIADCZENIA IN ("
            + "         :KODY_SW"
            + "     ) "
            + "\t   AND d.ID_PODMIOTU_ODBIORCY_DEC IS NULL"
            + " JOIN OSOBA k"
            + "     ON k.ID_OSOBY = d.ID_OSOBY"
            + " JOIN OSOBA dz"
            + "     ON dz.ID_OSOBY = s.ID_NA_KOGO"
            + "     AND dz.DATA_UR < :NA_DZIEN"
            + " JOIN HARMONOGRAM h"
            + "     ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA"
            + " JOIN POZYCJA_LISTY poz"
            + "     ON poz.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU"
            + " JOIN LISTA l"
            + "     ON l.ID_LISTY = poz.ID_LISTY"
            + "     AND l.DATA BETWEEN :DATA_OD AND :DATA_DO"
            + " JOIN WNIOSEK w"
            + "     ON w.ID_WNIOSKU = d.ID_WNIOSKU"
            + " LEFT JOIN PZ_POZYCJA_EKS_BON_TUR pz"
            + "     ON pz.ID_DZIECKA = dz.ID_OSOBY"
            + " LEFT JOIN PZ_EKSPORT_BON_TUR e"
            + "     ON e.ID = pz.ID_EKSPORTU"
            + "     AND e.DATA < :NA_DZIEN"
            + " WHERE pz.ID IS NULL ";

    /**
     * Full variant: every child with a qualifying benefit paid on a list dated within
     * DATA_OD..DATA_DO. The decision must have no receiving entity, so the guardian is the person
     * named on the decision.
     */
    private final String SQL_CALOSC = "SELECT {dz.*}, {k.*}, {w.*}"
            + " FROM SWIADCZENIE s"
            + " JOIN DECYZJA d"
            + "     ON d.ID_DECYZJI = s.ID_DECYZJI"
            + "     AND s.KOD_SWIADCZENIA IN ("
            + "         :KODY_SW"
            + "     ) "
            + "\t   AND d.ID_PODMIOTU_ODBIORCY_DEC IS NULL"
            + " JOIN OSOBA k"
            + "     ON k.ID_OSOBY = d.ID_OSOBY"
            + " JOIN OSOBA dz"
            + "     ON dz.ID_OSOBY = s.ID_NA_KOGO"
            + "     AND dz.DATA_UR < :NA_DZIEN"
            + " JOIN HARMONOGRAM h"
            + "     ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA"
            + " JOIN POZYCJA_LISTY poz"
            + "     ON poz.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU"
            + " JOIN LISTA l"
            + "     ON l.ID_LISTY = poz.ID_LISTY"
            + "     AND l.DATA BETWEEN :DATA_OD AND :DATA_DO"
            + " JOIN WNIOSEK w"
            + "     ON w.ID_WNIOSKU = d.ID_WNIOSKU ";

    /**
     * Facility variant: decisions addressed to an entity, where the guardian column is filled by
     * that entity's director rather than by the decision's person.
     */
    private final String SQL_CALOSC_PODMIOT = "SELECT {dz.*}, {k.*}, {w.*}"
            + " FROM SWIADCZENIE s"
            + " JOIN DECYZJA d"
            + "     ON d.ID_DECYZJI = s.ID_DECYZJI"
            + "     AND s.KOD_SWIADCZENIA IN ("
            + "             :KODY_SW "
            + "     ) "
            + "    AND d.ID_PODMIOTU_ODBIORCY_DEC IS NOT NULL"
            + " JOIN PODMIOT_GOSP p"
            + "      ON p.ID_PODMIOTU = d.ID_PODMIOTU_ODBIORCY_DEC"
            + " JOIN PZ_DYREKTOR_PLACOWKI dp "
            + "\t\tON dp.ID_PODMIOTU = p.ID_PODMIOTU "
            + "\t\tAND dp.DATA_OD <= :NA_DZIEN"
            + " LEFT JOIN PZ_DYREKTOR_PLACOWKI dp2 "
            + "\t\tON dp2.ID_PODMIOTU = p.ID_PODMIOTU "
            + "\t\tAND dp2.DATA_OD <= :NA_DZIEN "
            + "\t\tAND dp2.DATA_OD > dp.DATA_OD"
            + " JOIN OSOBA k "
            + "\t\tON k.ID_OSOBY = dp.ID_OSOBY"
            + " JOIN OSOBA dz"
            + "      ON dz.ID_OSOBY = s.ID_NA_KOGO"
            + "      AND dz.DATA_UR < :NA_DZIEN"
            + " JOIN HARMONOGRAM h"
            + "          ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA"
            + " JOIN POZYCJA_LISTY poz"
            + "      ON poz.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU "
            + " JOIN LISTA l"
            + "      ON l.ID_LISTY = poz.ID_LISTY"
            + "      AND l.DATA BETWEEN :DATA_OD AND :DATA_DO"
            + " JOIN WNIOSEK w"
            + "      ON w.ID_WNIOSKU = d.ID_WNIOSKU"
            + " WHERE dp2.ID IS NULL ";

    /**
     * Facility increment: both filters apply, so each child appears with one director and only if
     * not yet exported.
     */
    private final String SQL_PRZYROST_PODMIOT = "SELECT {dz.*}, {k.*}, {w.*}"
            + " FROM SWIADCZENIE s"
            + " JOIN DECYZJA d"
            + "     ON d.ID_DECYZJI = s.ID_DECYZJI"
            + "     AND s.KOD_SWIADCZENIA IN ("
            + "             :KODY_SW "
            + "     ) "
            + "    AND d.ID_PODMIOTU_ODBIORCY_DEC IS NOT NULL"
            + " JOIN PODMIOT_GOSP p"
            + "      ON p.ID_PODMIOTU = d.ID_PODMIOTU_ODBIORCY_DEC"
            + " JOIN PZ_DYREKTOR_PLACOWKI dp "
            + "\t\tON dp.ID_PODMIOTU = p.ID_PODMIOTU "
            + "\t\tAND dp.DATA_OD <= :NA_DZIEN"
            + " LEFT JOIN PZ_DYREKTOR_PLACOWKI dp2 "
            + "\t\tON dp2.ID_PODMIOTU = p.ID_PODMIOTU "
            + "\t\tAND dp2.DATA_OD <= :NA_DZIEN "
            + "\t\tAND dp2.DATA_OD > dp.DATA_OD"
            + " JOIN OSOBA k "
            + "\t\tON k.ID_OSOBY = dp.ID_OSOBY"
            + " JOIN OSOBA dz"
            + "      ON dz.ID_OSOBY = s.ID_NA_KOGO"
            + "      AND dz.DATA_UR < :NA_DZIEN"
            + " JOIN HARMONOGRAM h"
            + "          ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA"
            + " JOIN POZYCJA_LISTY poz"
            + "      ON poz.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU "
            + " JOIN LISTA l"
            + "      ON l.ID_LISTY = poz.ID_LISTY"
            + "      AND l.DATA BETWEEN :DATA_OD AND :DATA_DO"
            + " JOIN WNIOSEK w"
            + "      ON w.ID_WNIOSKU = d.ID_WNIOSKU"
            + " LEFT JOIN PZ_POZYCJA_EKS_BON_TUR pz"
            + "     ON pz.ID_DZIECKA = dz.ID_OSOBY"
            + " LEFT JOIN PZ_EKSPORT_BON_TUR e"
            + "     ON e.ID = pz.ID_EKSPORTU"
            + "     AND e.DATA < :NA_DZIEN"
            + " WHERE pz.ID IS NULL AND dp2.ID IS NULL ";

    /**
     * Each write method opens a nested transaction. It commits on success and rolls back and
     * rethrows on any exception, so callers see the original failure.
     */
    public void usun(final EksportBonTur eksport) {
        final DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        final TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        try {
            eksportDAO.usun(eksport);
            transactionManager.commit(transaction);
        } catch (final Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }
    }

    public void uaktualnij(final EksportBonTur eksport) {
        final DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        final TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        try {
            eksportDAO.uaktualnij(eksport);
            transactionManager.commit(transaction);
        } catch (final Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }
    }

    /**
     * Builds and saves a new export dated naDzien. Family rows are gathered before facility rows,
     * and that order decides which guardian a child gets. The export is saved even when both
     * queries return nothing, giving an export with no positions.
     */
    public EksportBonTur generuj(LocalDate dataOd, LocalDate dataDo, LocalDate naDzien, EksportBonTur.Typ typ) {

        List<Object[]> daneSuroweRodziny = znajdzDlaRodzin(dataOd, dataDo, naDzien, typ);

        List<Object[]> daneSurowePlacowki = znajdzDlaPlacowek(dataOd, dataDo, naDzien, typ);

        EksportBonTur eksport = new EksportBonTur();
        eksport.setPozycje(Lists.newArrayList());
        eksport.setData(naDzien);
        eksport.setTyp(typ);

        PozycjaEksportuBonTur pozycja;
        // each child is exported only once, families take precedence over facilities
        Set<Osoba> dzieckoRaz = Sets.newHashSet();
        for (Object[] surowizna : daneSuroweRodziny) {
            pozycja = new PozycjaEksportuBonTur();
            pozycja.setEksport(eksport);
            // Column order here must match the SELECT list {dz.*}, {k.*}, {w.*} and the addEntity
            // calls: index 0 is the child, 1 the guardian or facility director, 2 the application.
            pozycja.setDziecko(((Osoba) surowizna[0]));
            pozycja.setOpiekun(((Osoba) surowizna[1]));
            pozycja.setWniosek(((Wniosek) surowizna[2]));
            // Deduplication relies on Osoba equality in a HashSet; the same child can come back in
            // many rows, one per matching list entry, and only the first row seen is kept, so its
            // guardian and application win.
            if (!dzieckoRaz.contains(surowizna[0])) {
                dzieckoRaz.add(((Osoba) surowizna[0]));
                eksport.getPozycje().add(pozycja);
            }
        }

        // This loop runs after the family loop and shares the same set, so a child already
        // exported through a family is never added again with a facility director as guardian.
        for (Object[] surowizna : daneSurowePlacowki) {
            pozycja = new PozycjaEksportuBonTur();
            pozycja.setEksport(eksport);
            pozycja.setDziecko(((Osoba) surowizna[0]));
            pozycja.setOpiekun(((Osoba) surowizna[1]));
            pozycja.setWniosek(((Wniosek) surowizna[2]));
            if (!dzieckoRaz.contains(surowizna[0])) {
                dzieckoRaz.add(((Osoba) surowizna[0]));
                eksport.getPozycje().add(pozycja);
            }
        }

        final DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        final TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        try {
            eksportDAO.zapisz(eksport);
            transactionManager.commit(transaction);
        } catch (final Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }
        return eksport;
    }

    public void usun(final PozycjaEksportuBonTur pozycja) {
        final DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
        final TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
        try {
            pozycjaEksportuDAO.usun(pozycja);
            transactionManager.commit(transaction);
        } catch (final Exception e) {
            transactionManager.rollback(transaction);
            throw e;
        }
    }

    /**
     * Returns the header row followed by one row per position, in position order. Each row has
     * exactly 20 values, and zapisz relies on that count for its colouring.
     */
    private List<List<String>> przetworz(EksportBonTur eksport) {
        List<List<String>> wiersze = Lists.newArrayList();
        String nazwaPowiatu = daneUzytkownikaDAO.fillDaneUzytkownika().getPowiat();
        DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        List<String> naglowek = Lists.newArrayList();
        naglowek.add("Lp.");
        naglowek.add("Nazwa powiatu");
        naglowek.add("NR PESEL osoby uprawnionej");
        naglowek.add("TYP DOKUMENTU TOŻSAMOŚCI osoby uprawnionej");
        naglowek.add("SERIA I NUMER DOKUMENTU TOŻSAMOŚCI osoby uprawnionej");
        naglowek.add("IMIĘ osoby uprawnionej");
        naglowek.add("NAZWISKO osoby uprawnionej");
        naglowek.add("DATA URODZENIA (rrrr-mm-dd) osoby uprawnionej");
        naglowek.add("KOD POCZTOWY(XX-XXX) zamieszkania osoby uprawnionej");
        naglowek.add("MIEJSCOWOŚĆ zamieszkania osoby uprawnionej");
        naglowek.add("ULICA zamieszkania osoby uprawnionej");
        naglowek.add("NR DOMU zamieszkania osoby uprawnionej ");
        naglowek.add("NR LOKALU zamieszkania osoby uprawnionej ");
        naglowek.add("ADRES POCZTY ELEKTRONICZNEJ osoby uprawnionej");
        naglowek.add("NR TELEFONU osoby uprawnionej");
        naglowek.add("NR PESEL dziecka");
        naglowek.add("TYP DOKUMENTU TOŻSAMOŚCI dziecka");
        naglowek.add("SERIA I NUMER DOKUMENTU TOŻSAMOŚCI dziecka");
        naglowek.add("IMIĘ dziecka");
        naglowek.add("NAZWISKO dziecka");
        wiersze.add(naglowek);
        int lp = 0;
        for (PozycjaEksportuBonTur pozycja : eksport.getPozycje()) {
            List<String> listaKolumny = Lists.newArrayList();
            lp++;
            listaKolumny.add(String.valueOf(lp));
            listaKolumny.add(nazwaPowiatu);
            listaKolumny.add(pozycja.getOpiekun().getPesel());
            listaKolumny.add(pozycja.getOpiekun().getKodRodzajuDokumentu());
            listaKolumny.add(pozycja.getOpiekun().getNumerDokumentu());
            listaKolumny.add(pozycja.getOpiekun().getImie());
            listaKolumny.add(pozycja.getOpiekun().getNazwisko());
            // Fails if the guardian has no birth date recorded.
            listaKolumny.add(dateFormat.format(LocalDates.from(pozycja.getOpiekun().getDataUr())));
            listaKolumny.add(pozycja.getOpiekun().getKodPocztowy());
            listaKolumny.add(pozycja.getOpiekun().getMiejscowosc());
            listaKolumny.add(pozycja.getOpiekun().getUlica());
            listaKolumny.add(pozycja.getOpiekun().getNrDomu());
            listaKolumny.add(pozycja.getOpiekun().getNrLokalu());
            // The guardian's own email is preferred; a blank one counts as missing. The
            // application's email is the fallback, and an empty string is used when both are
            // absent.
            listaKolumny.add(MoreObjects.firstNonNull(Strings.emptyToNull(pozycja.getOpiekun().getEmail()), Strings.nullToEmpty(pozycja.getWniosek().getEmail())));
            listaKolumny.add(pozycja.getOpiekun().getTelefon());
            listaKolumny.add(pozycja.getDziecko().getPesel());
            listaKolumny.add(pozycja.getDziecko().getKodRodzajuDokumentu());
            listaKolumny.add(pozycja.getDziecko().getNumerDokumentu());
            listaKolumny.add(pozycja.getDziecko().getImie());
            listaKolumny.add(pozycja.getDziecko().getNazwisko());
            wiersze.add(listaKolumny);
        }
        return wiersze;
    }

    /**
     * Writes to <generated-files dir>/bontur/<yyyy-MM-dd of data>/eksport.xls. It overwrites any
     * earlier file for the same date and returns the file path.
     */
    public Path zapisz(EksportBonTur eksport, LocalDate data) throws FileNotFoundException, IOException {
        HSSFWorkbook workbook = new HSSFWorkbook();
        Path path = Paths.get(repo.getKatalogPlikowGenerowanych()).resolve("bontur").resolve(data.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        // Directories must exist before FileOutputStream opens the file, otherwise the write
        // fails.
        Files.createDirectories(path);
        path = path.resolve("eksport.xls");
        HSSFCellStyle cellStyleGreen = workbook.createCellStyle();
        cellStyleGreen.setFillForegroundColor(new HSSFColor.GREEN().getIndex());
        cellStyleGreen.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        HSSFCellStyle cellStyleGreenLight = workbook.createCellStyle();
        cellStyleGreenLight.setFillForegroundColor(new HSSFColor.LIGHT_GREEN().getIndex());
        cellStyleGreenLight.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        HSSFCellStyle cellStyleOrange = workbook.createCellStyle();
        cellStyleOrange.setFillForegroundColor(new HSSFColor.ORANGE().getIndex());
        cellStyleOrange.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        HSSFCellStyle cellStyleOrangeLight = workbook.createCellStyle();
        cellStyleOrangeLight.setFillForegroundColor(new HSSFColor.LIGHT_ORANGE().getIndex());
        cellStyleOrangeLight.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        HSSFCellStyle cellStyleAqua = workbook.createCellStyle();
        cellStyleAqua.setFillForegroundColor(new HSSFColor.AQUA().getIndex());
        cellStyleAqua.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        HSSFCellStyle cellStyleAquaLight = workbook.createCellStyle();
        cellStyleAquaLight.setFillForegroundColor(new HSSFColor.AQUA().getIndex());
        cellStyleAquaLight.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        File plik = path.toFile();
        HSSFSheet sheet = workbook.createSheet("Bon turystyczny");
        int rowNum = 0;
        List<List<String>> przetworzoneDane = przetworz(eksport);
        for (List<String> wiersz : przetworzoneDane) {
            HSSFRow row = sheet.createRow(rowNum++);
            // colNum is incremented before use, so data starts at column index 1 and column 0
            // stays empty. The case labels 1..20 therefore map onto the 20 values of each row.
            short colNum = 0;
            for (Object obj : wiersz) {
                HSSFCell cell;
                colNum++;
                cell = row.createCell(colNum);
                // rowNum was already incremented when the row was created, so case 1 is the header
                // row and every other value is a data row.
                switch (rowNum) {
                    case 1:
                        switch (colNum) {
                            // Columns 1-2 hold the number and county, 3-15 the guardian fields,
                            // and 16-20 the child fields. A row longer than 20 values would leave
                            // the extra cells unstyled.
                            case 1:
                            case 2:
                                cell.setCellStyle(cellStyleOrange);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                cell.setCellStyle(cellStyleGreen);
                                break;
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                cell.setCellStyle(cellStyleAqua);
                                break;
                        }
                        break;
                    default:
                        switch (colNum) {
                            case 1:
                            case 2:
                                cell.setCellStyle(cellStyleOrangeLight);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                cell.setCellStyle(cellStyleGreenLight);
                                break;
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                cell.setCellStyle(cellStyleAquaLight);
                                break;
                        }
                        break;
                }
                // Every value is written as a string, including the sequence number and the dates.
                cell.setCellValue((String) obj);
            }
        }
        try (FileOutputStream outputStream = new FileOutputStream(plik)) {
            workbook.write(outputStream);
            outputStream.flush();
            outputStream.close();
        }
        return path;
    }

    private List<Object[]> znajdzDlaRodzin(LocalDate dataOd, LocalDate dataDo, LocalDate naDzien, EksportBonTur.Typ typ) {
        return hibernateTemplate.execute((Session session) -> {
            String sql = "";
            // Any Typ other than CALOSC or PRZYROST leaves sql empty.
            switch (typ) {
                case CALOSC:
                    sql = EksportBonTurystyczny.this.SQL_CALOSC;
                    break;
                case PRZYROST:
                    sql = EksportBonTurystyczny.this.SQL_PRZYROST;
                    break;
            }
            SQLQuery q = session.createSQLQuery(sql);
            // The list-date bounds are passed as java.util.Date, while NA_DZIEN is passed as a
            // LocalDate.
            q.setParameter("DATA_OD", Dates.from(dataOd));
            q.setParameter("DATA_DO", Dates.from(dataDo));
            q.setParameter("NA_DZIEN", naDzien);
            // Families match only one benefit code; facilities below match three codes.
            q.setParameterList("KODY_SW", Lists.newArrayList(Swiadczenie.Kod.PIECZA_500_PLUS.name()));
            q.addEntity("dz", Osoba.class);
            q.addEntity("k", Osoba.class);
            q.addEntity("w", Wniosek.class);
            return q.list();
        });
    }

    private List<Object[]> znajdzDlaPlacowek(LocalDate dataOd, LocalDate dataDo, LocalDate naDzien, EksportBonTur.Typ typ) {
        return hibernateTemplate.execute((Session session) -> {
            String sql = "";
            switch (typ) {
                case CALOSC:
                    sql = EksportBonTurystyczny.this.SQL_CALOSC_PODMIOT;
                    break;
                case PRZYROST:
                    sql = EksportBonTurystyczny.this.SQL_PRZYROST_PODMIOT;
                    break;
            }
            SQLQuery q = session.createSQLQuery(sql);
            q.setParameter("DATA_OD", Dates.from(dataOd));
            q.setParameter("DATA_DO", Dates.from(dataDo));
            q.setParameter("NA_DZIEN", naDzien);
            q.setParameterList("KODY_SW", Lists.newArrayList(Swiadczenie.Kod.PIECZA_500_PLUS.name(), Swiadczenie.Kod.PIECZA_500_PLUS_113A.name(), Swiadczenie.Kod.PIECZA_DZK_500_PLUS.name()));
            q.addEntity("dz", Osoba.class);
            q.addEntity("k", Osoba.class);
            q.addEntity("w", Wniosek.class);
            return q.list();
        });
    }

    @Autowired
    private HibernateTemplate hibernateTemplate;
    @Autowired
    private EksportBonTurDAO eksportDAO;
    @Autowired
    private PozycjaEksportuBonTurDAO pozycjaEksportuDAO;
    @Autowired
    private PlatformTransactionManager transactionManager;
    @Autowired
    private Repozytorium repo;
    @Autowired
    private DaneUzytkownikaDAO daneUzytkownikaDAO;
}
