/*
 * Builds a postal money order spreadsheet from the list rows for the export parameters. generuj
 * loads the rows and hands them to preparePocztaXSL, which opens the next numbered .xls file, adds
 * one sheet row per payee group with a positive net amount and finally writes the whole workbook.
 * Whether a group is written is decided with Listy.koniecGrupy and Listy.netto, but the rows
 * merged into its amount are chosen by Listy.porownaj, so both steps rely on one payee's rows
 * being adjacent. The sender columns come from the user data in the parameters, and the addressee
 * only changes the title column.
 */
package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;

/**
 * Exports postal money orders as an .xls sheet with one row per group of matching list rows.
 */
@Component
public class PlikiPrzekazyPocztoweXls implements PlikiPrzelewu {

    /**
     * Used only to log a failed workbook write before it is rethrown.
     */
    private static final Logger log = LoggerFactory.getLogger(PlikiPrzekazyPocztoweXls.class);
    
    /**
     * Supplies the list rows, read as maps keyed by column names such as "osobaDecId" and
     * "kwotaSumaDouble".
     */
    @Autowired
    private PozycjeListy pozycjeListWyplat;
    
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(final Parametry parametryEksprtu) {
        try {
            try (
                    ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
                
                List<Map<String, Object>> wektor;
                
                // Sender data is read on every written row, so a null value fails only once at
                // least one group has a positive amount.
                DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
                
            
                // Every addressee uses these rows; there is no per-entity branch as in the PKO BP
                // export.
                wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                
                // Unlike the PKO BP export, the bytes written to bw are never used; the sheet goes
                // straight to its own file.
                Wynik wynikEksportu = preparePocztaXSL(bw, wektor, daneOps, parametryEksprtu.getAdresat());
                
                // The result already carries the file name, so nothing is added here.
                return wynikEksportu;
            }
        }
        catch (IOException ioex) {
            // The IOException has already been logged by preparePocztaXSL; it is wrapped because
            // generuj declares no checked exceptions.
            throw new RuntimeException(ioex);
        }
    }

    /**
     * Fills the workbook in memory, writes it to the file once at the end and returns the record
     * count with the file name; bw is not written.
     */
    private Wynik preparePocztaXSL(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, DaneUzytkownika daneOps,
            Adresat adresat)
            throws IOException {
        
        // Counts written sheet rows, so it always ends equal to rowNum - 1.
        int iloscRek = 0;
        // Net amount of the current group in zloty: the sum of kwotaSumaDouble minus naleznosc
        // over its merged rows.
        double wynik;

        // The file is created before the sheet is built, so it exists even when writing fails.
        Path fileN = repozytoriumPrzelewow.utworzKolejnyPlik(LocalDate.now(), "przexell_{000}.xls");
        
        // The stream is closed by try-with-resources on success and on IOException.
        try (OutputStream fos = new FileOutputStream(fileN.toFile())) {
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String miejscowoscKli = "";
            String kodKli = "";        
            
        
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            

            // HSSFWorkbook produces the binary .xls format that matches the file extension.
            HSSFWorkbook wb = new HSSFWorkbook();
            HSSFSheet sheet = wb.createSheet("export");
            // Header row 0 names the seven columns; data cells below use the same indices 0 to 6.
            HSSFRow row = sheet.createRow(0);
            HSSFCell cell = row.createCell((short) 0);
            cell.setCellValue("Nadawca");
            cell = row.createCell((short) 1);
            cell.setCellValue("Adresat");
            cell = row.createCell((short) 2);
            cell.setCellValue("Ulica");
            cell = row.createCell((short) 3);
            cell.setCellValue("Kod");
            cell = row.createCell((short) 4);
            cell.setCellValue("Miasto");
            cell = row.createCell((short) 5);
            cell.setCellValue("Kwota");
            cell = row.createCell((short) 6);
            cell.setCellValue("Tytulem");
            // Next free sheet row, starting below the header.
            int rowNum = 1;

            String tytul;

            // x is also moved inside the loop, by merging and by skipping a whole group, so each
            // row is handled once.
            for (int x = 0; x < wektor.size(); x++) {
                
                // A row is created on every pass, but rowNum advances only for written records, so
                // a skipped row is recreated at the same index next time.
                row = sheet.createRow(rowNum);
                Map<String, Object> rekord = wektor.get(x);
                
                // The sign is tested on the summed amount of the whole group.
                int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
                double wpoz = Listy.netto(wektor, x, koniecGrupy);
                if (wpoz > 0) {
                    
                   // Example: a row with kwotaSumaDouble 300.0 and naleznosc 50.0 followed by a
                   // matching row with 200.0 and 0.0 gives wynik 450.0. A null or non-Double value
                   // in either column throws.
                   wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc"); 
                
                   // These two keys are compared with each following row to decide whether it
                   // belongs to this money order.
                   String numerKlientaDec = (String) rekord.get("osobaDecId");
                   String numerPodmiotu = (String) rekord.get("podmiot.id");
                
                   // Adjacent rows matching by Listy.porownaj are summed into one money order, and
                   // the outer loop continues after the last one merged.
                   for(int j = x+1; j < wektor.size(); j++) {
                     
                     if( Listy.porownaj( numerKlientaDec, numerPodmiotu, wektor.get(j) ) ) {
                      Map<String, Object> map2 = wektor.get(j);
                      wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc"); 
                      x = j;
                     }
                     else {
                            // Merging stops at the first non-matching row, even if later rows
                            // match again.
                            break;
                        }
                   }
                   
                 
                  

                    // Fields are reset each record so values from the previous payee never carry
                    // over.
                    ulica = "";
                    imie = "";
                    nazwisko = "";
                    miejscowoscKli = "";
                    miejscowoscOps = "";
                    ulicaOps = "";
                    nazwaOps = "";
                    kodKli = "";        

                    // Street, house and flat are joined, e.g. "Polna", "5", "3" gives "Polna 5/3";
                    // without a house number it becomes "Polna/3".
                    if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                        ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                    }
                    if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
                        ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                    }
                    if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                        ulica += "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    }

                    // Blank name parts stay empty, so the Adresat cell can hold just a single
                    // space.
                    if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
                        imie = ((String) rekord.get("osobaDec.imie")).trim();
                    }
                    if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
                        nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                    }

                    // A missing value gives NullPointerException, which is caught and left as an
                    // empty string.
                    try {
                         miejscowoscKli = rekord.get("osobaDec.miejscowosc").toString().trim();
                    } catch (Exception e1) {
                        miejscowoscKli = "";
                    }

                    try {
                         kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
                    } catch (Exception e1) {
                        kodKli = "";
                    }                    
                    
                    // The sender address is built as postcode, city, then street, house and flat.
                    if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
                        miejscowoscOps = daneOps.getKodPocztowy().trim();
                    }

                    if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
                        miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
                    }

                    if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
                        ulicaOps = daneOps.getUlica().trim();
                    }

                    if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
                        ulicaOps += " " + daneOps.getNrDomu().trim();
                    }

                    if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
                        ulicaOps += "/" + daneOps.getNrLokalu().trim();
                    }
                    
                    if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
                        nazwaOps = daneOps.getNazwa().trim();
                    }

                    cell = row.createCell((short) (0));
                    // Parts are joined with single spaces, so empty parts leave extra spaces in
                    // the cell.
                    cell.setCellValue(nazwaOps + " " + ulicaOps + " " + miejscowoscOps);

                    cell = row.createCell((short) (1));
                    cell.setCellValue(imie + " " + nazwisko);

                    cell = row.createCell((short) (2));
                    cell.setCellValue(ulica);

                    cell = row.createCell((short) (3));
                    cell.setCellValue(kodKli);
                    
                    cell = row.createCell((short) (4));
                    cell.setCellValue(miejscowoscKli);
                    

                    cell = row.createCell((short) (5));
                    // The amount is stored as a numeric cell in zloty, not grosze.
                    cell.setCellValue(wynik);
                    


                    // The list name from the first row of the group titles the whole merged
                    // amount.
                    tytul = (String) rekord.get("nazwa_listy");
                    // Only exports addressed to a person get the komornicza note in front of the
                    // list name.
                    if (adresat == Adresat.OSOBA) {
                        // Enum.valueOf throws on a null or unknown code, and only OSOBA exports
                        // read swiadczenie.kod at all.
                        tytul = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + tytul;
                    } 
                    
                    cell = row.createCell((short) (6));
                    cell.setCellValue(tytul);
                    
                    iloscRek++;
                    // rowNum and iloscRek advance together, only for written rows.
                    rowNum++;
                    
                } else {
                    // Jumping to koniecGrupy lets the loop's x++ continue with the first row after
                    // the skipped group.
                    x = koniecGrupy;
                }
            }

            // The workbook reaches the file only here, after all rows are built.
            wb.write(fos);

        } catch (IOException e) {
            // Write errors are logged and passed on to the caller.
            log.error("{}", e);
            // Rethrown unchanged so generuj can wrap it.
            throw e;
        }
        // Only the file name is returned, not its full path.
        return new Wynik().withLiczbaRekordow(iloscRek)
                .withPliki(ImmutableList.of(fileN.getFileName().toString()));
    }

    

}
