package pl.ixranix.pomost.system.wersjonowanie;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.system.wersjonowanie.Wymagania.Poziom;

@Component("wersja")
public class Wersja implements InitializingBean, Serializable {

	private static final long serialVersionUID = -307824124479156495L;
	
	private static final String SNAPSHOT_QUALIFIER = "SNAPSHOT";	
	private static final String SEPARATOR = "-";	

	@Autowired	
	private ManifestAplikacji manifestAplikacji;
	
	private W pelnaWersja;
	
	/**
	 * Runs once at startup; a missing version entry throws a NullPointerException in split, and
	 * fewer than four parts fail checkState, stopping the bean from being created.
	 */
	public void afterPropertiesSet() throws Exception {
		KanalImplementacji kanal = parseK(manifestAplikacji.kanal());
		String wersjaPelna = manifestAplikacji.wersja();
		// Example: "GP-1-2-3-SNAPSHOT" gives levels G and P, versions "1" and "2", update "3", and
		// build "SNAPSHOT".
		final String[] czesci = wersjaPelna.split(SEPARATOR);		
		Preconditions.checkState(czesci.length >= 4);
		
		ImmutableList.Builder<Poziom> poziomyBuilder = ImmutableList.builder();
		for(Poziom poziom : Poziom.values()){
			// Substring match on the level name, so every level whose name occurs in the first
			// part is added, in enum declaration order rather than the order written.
			if(czesci[0].contains(poziom.name())){
				poziomyBuilder.add(poziom);
			}
		}
		List<Poziom> poziomy = poziomyBuilder.build();
		// Without a fifth part the build is the current time in milliseconds, so it differs on
		// each start and is never "SNAPSHOT"; parts after the fifth are ignored.
		String build = czesci.length > 4 ? czesci[4] : System.currentTimeMillis() + "";
		pelnaWersja = new W(wersjaPelna, czesci[1], czesci[2], czesci[3], 
				build, manifestAplikacji.wersjaScm(), 
				manifestAplikacji.dataWydania(), 
				manifestAplikacji.dataBudowy(), kanal, poziomy);
	}
	
	
	public W get(){
		return pelnaWersja;
	}
	
	public static class W implements Serializable{

		private static final long serialVersionUID = 1L;
		
		private String pelnyNumer;
		private String wersjaOpisuSystemu;
		private String wersjaOprogramowania;
		private String numerAktualizacji;
		private String wersjaScm;
		private String build;
		private LocalDate dataWydania;
		private LocalDateTime dataBudowy;
		private KanalImplementacji kanal;
		private List<Poziom> poziomy;
		
		public W(String pelnyNumer, String wersjaOpisuSystemu, String wersjaOprogramowania,
				String numerAktualizacji, String build, String wersjaScm, 
				LocalDate dataWydania, LocalDateTime dataBudowy, KanalImplementacji kanal, List<Poziom> poziomy) {
			this.pelnyNumer = pelnyNumer;
			this.wersjaOpisuSystemu = wersjaOpisuSystemu;
			this.wersjaOprogramowania = wersjaOprogramowania;
			this.numerAktualizacji = numerAktualizacji;
			this.wersjaScm = wersjaScm;
			this.build = build;
			this.dataWydania = dataWydania;
			this.dataBudowy = dataBudowy;
			this.kanal = kanal;
			this.poziomy = poziomy;
		}
		
		public boolean isDemo(){
			return KanalImplementacji.DEMO == kanal;
		}

		public boolean isSnapshot(){
			// True only when the fifth version part is exactly "SNAPSHOT"; both filters then skip
			// all their checks.
			return Wersja.SNAPSHOT_QUALIFIER.equals(build);
		}
		
		public boolean isGmina(){
			return poziomy.contains(Poziom.G);
		}

		public boolean isPowiat(){
			return poziomy.contains(Poziom.P);
		}
		
		public boolean isStat(){
			return poziomy.contains(Poziom.S);
		}		

		/**
		 * Rebuilds the number from the parsed parts, so a version with extra parts after the fifth
		 * loses them here.
		 */
		public String getNumer() {
			return String.format("%s-%s-%s-%s", 
					Joiner.on("").join(poziomy), 
					wersjaOpisuSystemu, wersjaOprogramowania, numerAktualizacji);
		}

		public String getPelnyNumer() {
			return pelnyNumer;
		}

		public String getWersjaOpisuSystemu() {
			return wersjaOpisuSystemu;
		}

		public String getWersjaOprogramowania() {
			return wersjaOprogramowania;
		}

		public String getNumerAktualizacji() {
			return numerAktualizacji;
		}

		public String getWersjaScm() {
			return wersjaScm;
		}

		public String getBuild() {
			return build;
		}

		public LocalDate getDataWydania() {
			return dataWydania;
		}

		public LocalDateTime getDataBudowy() {
			return dataBudowy;
		}

		public KanalImplementacji getKanal() {
			return kanal;
		}

		public List<Poziom> getPoziomy() {
			return poziomy;
		}	
	}
	
	/**
	 * An unknown or missing channel falls back to TMP instead of failing.
	 */
	private KanalImplementacji parseK(String k){
		for(KanalImplementacji kanal : KanalImplementacji.values()){
			if(kanal.getOpis().equals(k)){
				return kanal;
			}
		}
		return KanalImplementacji.TMP;
	}
}
