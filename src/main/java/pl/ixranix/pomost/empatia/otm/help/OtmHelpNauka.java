package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Builds the education (Nauka) section of part 5 from Wywiad8.
 */
public class OtmHelpNauka {

	/**
	 * Copies the school fields whether or not the person is studying. When studying, new Integer throws
	 * NumberFormatException on a null or non-numeric class or semester, and that aborts the whole
	 * section. When not studying, such a class or semester is skipped.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Nauka createCz5(
			Wywiad8 w8) {
		Dokument.TrescDokumentu.Wywiad.Nauka n = new Dokument.TrescDokumentu.Wywiad.Nauka();
		// Only a lowercase "t" counts as studying. Null, "T" and anything else give N.
		if ("t".equals(w8.getCzyUczySie())) {
			n.setCzyNauka(TakNie.T);
			n.setKlasaRok( (new Integer(w8.getSzkola())));
			n.setNazwaSzkoly( w8.getW8nazwaSzkoly());
			n.setSemestr((new Integer(w8.getW8semestr())));
			n.setTypSzkoly(w8.getW8typSzkoly());
		} else {
			n.setCzyNauka(TakNie.N);
			try{
			n.setKlasaRok((new Integer(w8.getSzkola())));
			}catch(NumberFormatException e){}
			n.setNazwaSzkoly( w8.getW8nazwaSzkoly());
			try{
			n.setSemestr((new Integer(w8.getW8semestr())));
			}catch(NumberFormatException e){}
			n.setTypSzkoly(w8.getW8typSzkoly());
		}
		
		return n;
	}

	/**
	 * Always returns N, and the argument is ignored.
	 */
	public static TakNie create6CzyNaNauke(Wywiad aktSzWywiad) {
		TakNie val = TakNie.N;

		return val;
	}

	/**
	 * Throws a NullPointerException if the document has no content, interview or Nauka section.
	 * Only T maps to "T".
	 */
	public static String createW8(Dokument dokument) {
		String nauka ="N";
		TakNie tn = dokument.getTrescDokumentu().getWywiad().getNauka().getCzyNauka();
		if(TakNie.T==tn) nauka ="T";				
		return nauka;
	}


	
	/**
	 * School fields are copied only when studying. A class or semester that fails to parse is
	 * skipped. An empty school name is not set.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Nauka createCz5v4(
			Wywiad8 w8) {
		Dokument.TrescDokumentu.Wywiad.Nauka n = new Dokument.TrescDokumentu.Wywiad.Nauka();
		if("t".equals(w8.getCzyUczySie())){
			n.setCzyNauka(TakNie.T);
			try{
				n.setKlasaRok(new Integer(w8.getSzkola()));
			}catch(Exception e){}
			if(w8.getW8nazwaSzkoly()!=null && w8.getW8nazwaSzkoly().length()>0)
			n.setNazwaSzkoly(w8.getW8nazwaSzkoly());
			try{
			n.setSemestr((new Integer(w8.getW8semestr())));
			}catch(Exception e){}
			n.setTypSzkoly(w8.getW8typSzkoly());
			
		}else{
			n.setCzyNauka(TakNie.N);
		}
	
		return n;
	}

	/**
	 * Always returns N, just like create6CzyNaNauke.
	 */
	public static TakNie create6CzyNaNaukev4(Wywiad aktSzWywiad) {
		TakNie val = TakNie.N;

		return val;
	}

	public static String createW8v4(Dokument dokument) {
		String nauka ="N";
		TakNie tn = dokument.getTrescDokumentu().getWywiad().getNauka().getCzyNauka();
		if(TakNie.T==tn) nauka ="T";				
		return nauka;
	}
	


}
