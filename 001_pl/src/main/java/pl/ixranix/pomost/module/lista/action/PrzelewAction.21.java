package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.util.NumberUtils;

// Builds CitiDirect transfer records for clients and for institutions and writes them to the output buffer.
public class PrzelewAction extends SecureDispatchAction {

    private KlientService klientService;

    ByteArrayOutputStream bw;

    int iloscRek;

    private boolean czyLaczenieOsob = false;

    /**
     * Writes one transfer record per client group with a positive net amount. Records whose net
     * amount is not positive or that have no account are left out.
     */
    private void prepareCitiDirect(Vector wektor,DaneUzytkownika daneOps, String nazweMiesiaca,HashMap map, String line1,String line2, boolean czyListaWTyt,String opcjaTytul,boolean czyRodzajTytul) {

		int odrzucono = 0;
        new ArrayList();
        String title = "";
        if(czyListaWTyt)
        	title = sprawdzCzyJedenZestawSwiadczen(wektor);

		Date today = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
		String todayString = formatter.format(today);
        try {

			String katalog = "";

            String miejscowosc = "";
            String ulica = "";
            String osobaImie = "";
            String osobaNazwisko = "";
            String osobaNrKonta = "";

            String osobaBank = "";

            String osobaPoczta = "";
            String osobaKodPoczt = "";

            String kontoOps = clear(daneOps.getNrKonta());
            // The account number must have at least 10 characters after clear. Otherwise substring
            // throws StringIndexOutOfBoundsException, which the IOException handler does not
            // catch.
            String prefixOps = kontoOps.substring(kontoOps.length()-10,kontoOps.length());

            int counter=0;	// licznik komunikatow w pliku
			for(int x =0;x<wektor.size();x++){
				HashMap rekord = (HashMap)wektor.get(x);
                HashMap poz       = (HashMap)wektor.get(x);

                // Only the first record's amount minus deduction is tested here. If it is zero or
                // negative, the record is counted as rejected and written nowhere. Later records
                // merged into it are not tested on their own.
                if((((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue()>0)){

                double wartosc = ((Double)rekord.get("kwotaSumaDouble")).doubleValue();
                double naleznosc = ((Double)rekord.get("naleznosc")).doubleValue();
                double wynik=((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
                int ilosc=0;

                String numerKlientaDec = (String)rekord.get("osobaDecId");
                String numerKlientaHar = (String)rekord.get("osobaHarId");
                String numerKlientaSwi = (String)rekord.get("ossw.id_osoby");
                String numerPodmiotu   = (String)rekord.get("podmiot.id");

                // Following records for which ListaAction.porownaj matches this client and entity
                // are merged into one transfer. This works only when such records sit next to each
                // other in wektor, because the first mismatch stops the scan. Setting x to j makes
                // the outer loop continue after the last merged record. For example, records with
                // 100-20 and 50-0 for the same client give one transfer of 130.
                for(int j=x+1;j<wektor.size();j++){
                	if(!ListaAction.porownaj(numerKlientaDec,numerPodmiotu,(Map)wektor.get(j)))
                        break;
                    Map map2 = (Map)wektor.get(j);
                    wartosc+=((Double)map2.get("kwotaSumaDouble")).doubleValue();
                    naleznosc+=((Double)map2.get("naleznosc")).doubleValue();
                    wynik = wynik + ((Double)map2.get("kwotaSumaDouble")).doubleValue() - ((Double)map2.get("naleznosc")).doubleValue();
                    x=j;
                    ilosc++;
                }

                String wynikStr = NumberUtils.getProperPolishDoubleDot(wynik);

                miejscowosc = "";
				ulica       = "";

				osobaImie = "";
				osobaNazwisko = "";

				osobaNrKonta = "";
				osobaBank = "";

				osobaPoczta = "";
				osobaKodPoczt = "";

				// Account source in order of precedence: individual account, decision person's
				// account, then os.nr_konta. With none of them the record is skipped, counted as
				// rejected and written to the console.
				if(poz.get("konto_indywidualne") != null &&
                ((String)poz.get("konto_indywidualne")).length()>0){
                    osobaNrKonta = clear((String)poz.get("konto_indywidualne"));
                }else
                    if(poz.get("osobaDec.nr_konta") != null &&
                    ((String)poz.get("osobaDec.nr_konta")).length()>0){
                        osobaNrKonta = clear((String)poz.get("osobaDec.nr_konta"));
                    }else
                        if(poz.get("os.nr_konta") != null &&
                            ((String)poz.get("os.nr_konta")).length()>0){
                            osobaNrKonta = clear((String)poz.get("os.nr_konta"));
                		}else{
                            System.out.println("Nie dodano do przelewow klienta o id = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+" "+poz.get("osobaDec.nazwisko"));
                            odrzucono++;
                            continue;
        				}

                // Characters 3 to 10 of the cleaned account number go in as the bank number. A
                // shorter number is used whole, so an empty string stays empty.
                if(osobaNrKonta.length()>=10)
                    osobaBank = osobaNrKonta.substring(2,10);
                else
                    osobaBank = osobaNrKonta;
                if(poz.get("osobaDec.miejscowosc") != null && ((String)poz.get("osobaDec.miejscowosc")).trim().length()>0)
                   miejscowosc +=" "+((String)poz.get("osobaDec.miejscowosc")).trim();
				if(poz.get("osobaDec.ulica") != null && ((String)poz.get("osobaDec.ulica")).trim().length()>0)
				   ulica       =((String)poz.get("osobaDec.ulica")).trim();
				if(poz.get("osobaDec.nr_domu") != null && ((String)poz.get("osobaDec.nr_domu")).trim().length()>0)
				   ulica += " "+((String)poz.get("osobaDec.nr_domu")).trim();
				if(poz.get("osobaDec.nr_lokalu") != null && ((String)poz.get("osobaDec.nr_lokalu")).trim().length()>0)
				   ulica += "/"+((String)poz.get("osobaDec.nr_lokalu")).trim();
				if (poz.get("osobaDec.imie") != null && ((String)poz.get("osobaDec.imie")).trim().length()>0)
				osobaImie     = ((String)poz.get("osobaDec.imie")).trim();

				if (poz.get("osobaDec.nazwisko") != null && ((String)poz.get("osobaDec.nazwisko")).trim().length()>0)
		     	osobaNazwisko = ((String)poz.get("osobaDec.nazwisko")).trim();

                // A missing key makes toString throw, and the catch turns that into an empty
                // value.
                try{
                    osobaPoczta = poz.get("osobaDec.poczta").toString().trim();
                }catch(Exception exc){osobaPoczta = "";}
                try{
                    osobaKodPoczt = poz.get("osobaDec.kod_pocztowy").toString().trim();
                }catch(Exception exc){osobaKodPoczt = "";}

				// FORMATOWANIE PLIKU CITI DIRECT

				String line = "";
				// A separator goes before every record except the first, so the buffer neither
				// starts nor ends with a line break.
				if(counter!=0)
					line+="\r\n";

				line +="0\r\n";
				line +="11\r\n";

				line +="1\r\n";
				line +=poz.get("osobaDec.id_osoby")+"\r\n";

				line +="2\r\n";
				line +=prefixOps+"\r\n";

				line +="3\r\n";
				line +=osobaBank+"\r\n";		// nr banku


				line +="4\r\n";
				line +=osobaNrKonta+"\r\n";

				line +="6\r\n";

				line +=osobaImie+" "+osobaNazwisko+"\r\n"+osobaKodPoczt+" "+miejscowosc+"\r\n"+ulica+"\r\n";

				line +="7\r\n";													// kwota przelewu
				line +=wynikStr+"\r\n";

				line +="8\r\n";
				line +=todayString+"\r\n";

				line +="9\r\n";
				String nrListy = (String)rekord.get("lista.numer");
				String dataListy = (String)rekord.get("lista.data");
				// The title has the first row plus three spare rows. Each full 25-character chunk
				// split off uses up one spare row. For example, a 60-character title becomes rows
				// of 25, 25 and 10, leaving liczbaEnterow at 1.
				int liczbaEnterow = 3;	// wolne wiersze tytulu po wierszu pierwszym
				if(czyListaWTyt){
					String addTytul = "";
					if(opcjaTytul != null && opcjaTytul.length()>0)
						addTytul = opcjaTytul;
					// The title is built from the record's list number and date plus the optional
					// opcjaTytul suffix. Null values are printed as "null".
					String wierszTytulu = "Lista nr "+nrListy+" z dnia "+dataListy+" "+addTytul;
					// tytul dzielony na wiersze po 25 znakow
					StringBuilder sb = new StringBuilder(wierszTytulu);
					String res = "";
					while(sb.length()>25){
						res += sb.substring(0,25)+"\r\n";
						sb.delete(0,25);
						liczbaEnterow--;
					}
					res += sb.toString();
					System.out.println(res);
					line += res;
				}else if(line1 != null && line1.length()>0){
					line += line1;
				}else{
					// title is filled only when czyListaWTyt is set. This branch runs only when it
					// is not, so here title is always empty.
					line += title+nazweMiesiaca;
				}
				if(line2 != null && line2.length()>0){
					line+="\r\n";
					line+=line2;
				}else{
					line+="\r\n ";
				}
				// When the title was split, only the remaining spare rows are added as "\r\n ".
				// The trailing space is then dropped before the -1 terminator is appended.
				if(liczbaEnterow<3){
					StringBuilder sb = new StringBuilder("");
					for(int i=0;i<liczbaEnterow;i++)
						line+="\r\n ";
					if(line.length()>0){
						sb = new StringBuilder(line);
						sb.deleteCharAt(sb.length()-1);
						line = sb.toString();
					}
					line+="-1";
				}
				// With an unsplit title the three spare rows are written as blank-space lines
				// before the -1 terminator.
				if(liczbaEnterow==3)
					line+="\r\n \r\n \r\n-1";

				// getBytes uses the platform default charset, so the bytes written depend on the
				// JVM's encoding.
				bw.write(line.getBytes());
				// iloscRek is a field and is not reset here, so it keeps counting across calls.
				iloscRek++;
				counter++;
             }else{
             	System.out.println("Zasilek ma niedodatnia wartosc = "+rekord.get("osobaDec.id_osoby")+". "+rekord.get("osobaDec.imie")+" "+rekord.get("osobaDec.nazwisko"));
             	odrzucono++;
             }
        }
		// bw must be assigned before this method is called. The buffer is closed once, after all
		// records have been written.
		bw.close();

        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Writes one transfer record per recipient or per client and entity group, addressed to the
     * entity.
     */
    private void prepareCitiDirectPodmioty(Vector wektor,DaneUzytkownika daneOps, Vector odbiorcy,String nazweMiesiaca,HashMap map, String line1, String line2, String numerListy,boolean czyRodzajTytul) {

        new ArrayList();

		Date today = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
		String todayString = formatter.format(today);
		String title = " Zasilki ";

        try {
        	// With czyLaczenieOsob set, the records come from the prebuilt odbiorcy list and
        	// wektor is not read. Otherwise they are built from wektor, one per merged client and
        	// entity group.
        	if(czyLaczenieOsob){
			String katalog = "";

            String osobaNrKonta = "";

            String osobaBank = "";

            String osobaPoczta = "";
            String osobaKodPoczt = "";

            String kontoOps = clear(daneOps.getNrKonta());
            String prefixOps = kontoOps.substring(kontoOps.length()-10,kontoOps.length());

				wektor.iterator();

                int counter=0;

				for(int j=0;j<odbiorcy.size();j++){
					Odbiorca odbiorca = (Odbiorca)odbiorcy.get(j);

       				    osobaNrKonta= clear(odbiorca.getNrKonta());
        		 	    // A recipient without an account number is skipped without being counted.
        		 	    // Its position j still numbers the following records, because numbering
        		 	    // uses j+1 and not counter.
        		 	    if(osobaNrKonta.trim().length()!=0){
                                if(osobaNrKonta.length()>=10)
                                    osobaBank = osobaNrKonta.substring(2,10);
                                else
                                    osobaBank = osobaNrKonta;

				            // FORMATOWANIE PLIKU CITI DIRECT

            				String line = "";
				            if(counter!=0)
								line+="\r\n";

				            line +="0\r\n";
				            line +="11\r\n";
				            line +="1\r\n";
							// The record number is the recipient's 1-based position in odbiorcy.
							line +=(j+1)+"\r\n";

					        line +="2\r\n";
				            line +=prefixOps+"\r\n";

            				line +="3\r\n";
				            line +=osobaBank+"\r\n";		// nr banku

				            line +="4\r\n";
				            line +=osobaNrKonta+"\r\n";

				            line +="6\r\n";
				            // The addressee text is appended as returned, with no line break added
				            // here.
				            line +=odbiorca.getCitiDirectAdresat()+"";

				            line +="7\r\n";																															// kwota przelewu
				            line +=odbiorca.getKwota()+"\r\n";

				            line +="8\r\n";
				            line +=todayString+"\r\n";

				            line +="9\r\n";
							if(line1 != null && line1.length()>0){
								line+=line1;
							}else{
								line+=title+" za miesiac "+nazweMiesiaca+", Lista Nr."+numerListy;
							}
							if(line2 != null && line2.length()>0){
							   line+="\r\n";
							   line+=line2;
						    }else{
								line+="\r\n ";
							}
							line+="\r\n \r\n \r\n-1";

							bw.write(line.getBytes());
							iloscRek++;
				            counter++;
				            }
				}

                bw.close();

            }else{
			String katalog = "";

            String osobaNrKonta = "";

            String osobaBank = "";

            String kontoOps = clear(daneOps.getNrKonta());
            String prefixOps = kontoOps.substring(kontoOps.length()-10,kontoOps.length());

          	    String citiDirectAdres     = "";
				String kwota="";

				wektor.iterator();

                int counter=0;

				int odrzucono = 0;

				for(int x =0;x<wektor.size();x++){
					HashMap rekord  = (HashMap)wektor.get(x);
                    HashMap poz       = (HashMap)wektor.get(x);

                    if((((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue()>0)){

                	double wartosc =((Double)rekord.get("kwotaSumaDouble")).doubleValue();
                	double naleznosc=((Double)rekord.get("naleznosc")).doubleValue();
                	double wynik  =((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
                	int ilosc=0;

                	String numerKlientaDec = (String)rekord.get("osobaDecId");
                	String numerKlientaHar = (String)rekord.get("osobaHarId");
                	String numerKlientaSwi = (String)rekord.get("ossw.id_osoby");
                	String numerPodmiotu   = (String)rekord.get("podmiot.id");

                    // If podmiot.id is not an integer, idPodmiotu stays 0. In that case no
                    // entity's account is expected to match and the entity account is used
                    // instead.
                    int idPodmiotu = 0;
                    try{
                    	idPodmiotu = Integer.parseInt(numerPodmiotu);
                        System.out.println("idPodmiotu="+idPodmiotu);
                    }catch(Exception e){}

                	// The merging works as in prepareCitiDirect: adjacent records for the same
                	// client and entity are summed, and x moves to the last merged one.
                	for(int j=x+1;j<wektor.size();j++){
                		if(!ListaAction.porownaj(numerKlientaDec,numerPodmiotu,(Map)wektor.get(j)))
                    	    break;
                        Map map2 = (Map)wektor.get(j);
                        wartosc+=((Double)map2.get("kwotaSumaDouble")).doubleValue();
                        naleznosc+=((Double)map2.get("naleznosc")).doubleValue();
                        wynik = wynik + ((Double)map2.get("kwotaSumaDouble")).doubleValue() - ((Double)map2.get("naleznosc")).doubleValue();
                        x=j;
                        ilosc++;
                    }

                    String imie = (String)rekord.get("osobaDec.imie");
                    String nazwisko = (String)rekord.get("osobaDec.nazwisko");
                    if(imie != null)
                        imie = imie.trim();
                    else
                        imie = "";
                    if(nazwisko != null)
                        nazwisko = nazwisko.trim();
                    else
                        nazwisko = "";

                    String miejscowosc = "";
                    String ulica = "";
                    String kodPocz = "";
                    String poczta = "";
                    String adresOsoby = "";
                    if(rekord.get("osobaDec.miejscowosc") != null && ((String)rekord.get("osobaDec.miejscowosc")).trim().length()>0)
                        miejscowosc +=((String)rekord.get("osobaDec.miejscowosc")).trim();
					if(rekord.get("osobaDec.ulica") != null && ((String)rekord.get("osobaDec.ulica")).trim().length()>0)
						ulica =((String)rekord.get("osobaDec.ulica")).trim();
					if(rekord.get("osobaDec.nr_domu") != null && ((String)rekord.get("osobaDec.nr_domu")).trim().length()>0)
                        ulica +=" "+((String)rekord.get("osobaDec.nr_domu")).trim();
					if(rekord.get("osobaDec.nr_lokalu") != null && ((String)rekord.get("osobaDec.nr_lokalu")).trim().length()>0)
                        ulica +="/"+((String)rekord.get("osobaDec.nr_lokalu")).trim();
                    adresOsoby = miejscowosc+" "+ulica;

					// SZUKANIE KONTA
                    String nrKontaIntytucji = (String)rekord.get("podmiot.nr_konta");
                    String nrKontaOsobyWIntytucji = null;
                    // numerKlientaDec must be a numeric string. Otherwise new Integer throws
                    // NumberFormatException, which is not caught here.
                    Osoba osoba = klientService.findById(new Integer(numerKlientaDec));
                    Set konta = osoba.getPodmiotOsoba();
                    Iterator it = konta.iterator();
                    // The person's own account at this entity takes precedence. The first link to
                    // the same entity wins. A link that throws while being read is skipped and the
                    // search goes on.
                    while(it != null && it.hasNext()){
                        try{
                            PodmiotOsoba podmiotOsoba = (PodmiotOsoba)it.next();
                            PodmiotGosp podmiotGost = podmiotOsoba.getPodmiot();
                            if(podmiotGost.getIdPodmiotu().intValue() != idPodmiotu)
                                continue;
                            nrKontaOsobyWIntytucji = podmiotOsoba.getNrKonta();
                        }catch(Exception e){
                            continue;
                        }
                        break;
                    }
                    String nrKontaDoPliku = "";
                    // If the person has no account at this entity, the entity's own account is
                    // used.
                    if(nrKontaOsobyWIntytucji != null && nrKontaOsobyWIntytucji.length()>0)
                        nrKontaDoPliku = nrKontaOsobyWIntytucji;
                    else
                        nrKontaDoPliku = nrKontaIntytucji;

                    String wynikStr = NumberUtils.getProperPolishDoubleDot(wynik);
                    Odbiorca odbiorca = new Odbiorca(null, null, rekord.get("podmiot.nazwa"),
                            rekord.get("podmiot.miejscowosc"), rekord.get("podmiot.kod"), rekord.get("podmiot.poczta"),
                            rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"), rekord.get("podmiot.nrlokalu"),
                            nrKontaDoPliku, rekord.get("lista.opis_przelew"), wynikStr);

                    if(odbiorca.getNrKonta().length()>=10)
                        osobaBank = odbiorca.getNrKonta().substring(2,10);
                    else
                        osobaBank = odbiorca.getNrKonta();

                    // A group with an empty account produces no record and is not counted as
                    // rejected.
                    if(odbiorca.getNrKonta().trim().length()!=0){
				            // FORMATOWANIE PLIKU CITI DIRECT

            				String line = "";
				            if(counter!=0)
								line+="\r\n";

				            line +="0\r\n";
				            line +="11\r\n";
				            line +="1\r\n";
							// The record number is the 1-based index of the last record in the
							// merged group, so numbers can skip values.
							line +=(x+1)+"\r\n";

					        line +="2\r\n";
				            line +=prefixOps+"\r\n";

            				line +="3\r\n";
				            line +=osobaBank+"\r\n";		// nr banku

				            line +="4\r\n";
				            line +=odbiorca.getNrKonta()+"\r\n";

				            line +="6\r\n";
				            line +=odbiorca.getCitiDirectAdresat()+"";

				            line +="7\r\n";																															// kwota przelewu
				            line +=odbiorca.getKwota()+"\r\n";

				            line +="8\r\n";
				            line +=todayString+"\r\n";

				            line +="9\r\n";
							if(line1 != null && line1.length()>0){
								line+=line1;
							}else{
								// This default title includes the list number passed in, not the
								// record's own lista.numer.
								line+=" Zasilki za miesiac "+nazweMiesiaca+", Lista Nr."+numerListy+" ";
							}
							if(line2 != null && line2.length()>0){
							   line+="\r\n";
							   line+=line2;
						    }else{
								line+="\r\n";
								// Without line2, the second title row carries the client's name,
								// so the transfer to the entity stays identifiable per person.
								line+=" "+imie+" "+nazwisko+" ";
							}
							line+="\r\n \r\n \r\n-1";

							bw.write(line.getBytes());
							iloscRek++;
				            counter++;
                    }
				    }else{
				        odrzucono++;
				    }
				}

                bw.close();

            }
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

    public KlientService getKlientService() {
        return klientService;
    }


    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }
}
