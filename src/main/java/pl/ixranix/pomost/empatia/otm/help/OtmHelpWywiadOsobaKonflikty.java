package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.WywiadService;

public class OtmHelpWywiadOsobaKonflikty {

static	public void createKonflikty(Konflikty k, Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo ) {
	
		//typy 
		Short tak = 1;
		Short nie = 0;
		
		//czy konflikt - sekcja jest tylko przy konflikcie
		w.setCzyKonflikt(tak);
		//czy probowano rozwiazac
		if ( k.getCzyProbyRozwiazania() != null ) {
			if ( k.getCzyProbyRozwiazania() == TakNie.T )  {
				w.setCzyRozwiazywanoKonflikt(tak);
			} else {
				w.setCzyRozwiazywanoKonflikt(nie);
			}
		} else {
			w.setCzyRozwiazywanoKonflikt(nie);
		}
		
		//kto konflikt
		String os = w.getOsoba().getImie() + " " + w.getOsoba().getNazwisko();
		//jesli osoba z wywiadu jest ta sama osoba, do ktorej nalezy konflikt
			if	(wo.getOsoba() != null && wo.getOsoba() == w.getOsoba() )
				w.setKtoKonflikt(os);
		
		//przyczyny
		if (k.getPrzyczyna() !=  null) w.setPrzyczynyKonflikt(k.getPrzyczyna());
		
		//czy roziwazano
		if (k.getMozliwosci() != null) {
			w.setCzyRozwiazywanoKonflikt(tak);
			//jakie mozliwiosi rounarania
			w.setMozliwosciRozwiazaniaKonflikt(k.getMozliwosci());
		} 

		System.out.println("zapisuje konflikty");
		ws.save(w);
	
	}

	static	public void createKonfliktyv4(Konflikty k, Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo ) {
			
				//typy 
				Short tak = 1;
				Short nie = 0;
				
				//czy konflikt - sekcja jest tylko przy konflikcie
				w.setCzyKonflikt(tak);
				//czy probowano rozwiazac
				if ( k.getCzyProbyRozwiazania() != null ) {
					if ( k.getCzyProbyRozwiazania() == TakNie.T )  {
						w.setCzyRozwiazywanoKonflikt(tak);
					} else {
						w.setCzyRozwiazywanoKonflikt(nie);
					}
				} else {
					w.setCzyRozwiazywanoKonflikt(nie);
				}
				
				//kto konflikt
				String os = w.getOsoba().getImie() + " " + w.getOsoba().getNazwisko();
				//jesli osoba z wywiadu jest ta sama osoba, do ktorej nalezy konflikt
					if	(wo.getOsoba() != null && wo.getOsoba() == w.getOsoba() )
						w.setKtoKonflikt(os);
				
				//przyczyny
				if (k.getPrzyczyna() !=  null) w.setPrzyczynyKonflikt(k.getPrzyczyna());
				
				//czy roziwazano
				if (k.getMozliwosci() != null) {
					w.setCzyRozwiazywanoKonflikt(tak);
					//jakie mozliwiosi rounarania
					w.setMozliwosciRozwiazaniaKonflikt(k.getMozliwosci());
				} 

				System.out.println("zapisuje konfliktyv4");
				ws.save(w);
			
			}
	
}
