package pl.ixranix.pomost.module.system.form;

public class DaneUzytkownikaFormObject {

	/**
	 * Copies every listed property from 'from' into 'out' through setters and returns 'out'. A
	 * property added to the form must be added here, or it is not carried over.
	 */
	public static DaneUzytkownikaForm assign(DaneUzytkownikaForm out, DaneUzytkownikaForm from) {
		out.setDaneUzytkownika(from.getDaneUzytkownika());
		out.setIloscDniHaslo(from.getIloscDniHaslo());
		out.setCenaUslugiWDniPowszednie(from.getCenaUslugiWDniPowszednie());
		out.setCenaUslugiWDniSwiateczne(from.getCenaUslugiWDniSwiateczne());
		out.setPrzelew(from.getPrzelew());
		out.setGotowka(from.getGotowka());
		out.setPrzekaz(from.getPrzekaz());
		out.setPodmiot(from.getPodmiot());
		out.setBony(from.getBony());
		out.setCity(from.getCity());
		out.setInne(from.getInne());
		out.setPrzekazKwota(from.getPrzekazKwota());
		out.setPrzekazProcent(from.getPrzekazProcent());
		out.setPrzekazUpust(from.getPrzekazUpust());
		out.setSdsKwota(from.getSdsKwota());
		out.setPodzialStalych(from.getPodzialStalych());
		out.setProcentDofinPosilkow(from.getProcentDofinPosilkow());
		out.setKeso(from.getKeso());
		out.setEdycja(from.getEdycja());
		out.setDodawanie(from.getDodawanie());
		out.setCzyGlownaFilia(from.getCzyGlownaFilia());
		out.setPrefiksNrDecyzji(from.getPrefiksNrDecyzji());
		out.setHaslo(from.getHaslo());
		out.setLogin(from.getLogin());
		return out;
	}
}
