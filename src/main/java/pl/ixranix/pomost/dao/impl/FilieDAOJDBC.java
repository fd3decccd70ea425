package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.util.constants.Filie;

/** 
 * Klasa realizuje metody potrzebne do ustawienia filii dla serii danych.
 */
public class FilieDAOJDBC {
/**
 * Wraps one JDBC connection handed in by the caller, who gives it back to the pool.
 */
private static final Log log = LogFactory.getLog(FilieDAOJDBC.class);
private Connection connection;



	public FilieDAOJDBC(Connection c) {
		super();
		this.connection=c;
	}

	//przekazanie wartosci tekstowych jako parametrow zapytania
	private static void ustawParametry(PreparedStatement statment, List<String> parametry) throws SQLException {
		for (int i = 0; i < parametry.size(); i++) {
			statment.setString(i + 1, parametry.get(i));
		}
	}
	 
	/**
	 * A null filia or ZADNA_FILIA counts staff with no branch, and WSZYSTKIE_FILIE counts all
	 * staff. On an SQL error the result is 0.
	 */
	public int policzPracownikow(Integer filia)
	{
		
		//przygotowanie zapytania select
		String query;
		if (filia==null||filia.equals(Filie.ZADNA_FILIA)){ 
			query = "select count(*) as ile from pracownik where filia is null;";
		}else if(filia.equals(Filie.WSZYSTKIE_FILIE)){
			query = "select count(*) as ile from pracownik ;";
		}else{
			query = "select count(*) as ile from pracownik where filia =" +filia;
		}
		
		//wykonanie zapytania
		ResultSet rs;
		int count=0;
		try {
			Statement s = connection.createStatement();
			rs=s.executeQuery(query);
			rs.next();
			count=rs.getInt(1);
		} catch (SQLException e) {
			log.error("Nie mozna bylo wykonac FilieDAOJDBC:policzPracownikow()");
		}

		return count;
	}
	/**
	 * Moves every staff row to the given branch and links it to that branch's dane_uzytkownika
	 * row. The subquery must return at most one row per branch.
	 */
	public void ustawPracownikow( Integer filia)
	{

		if (filia==null) {return;}
		if (filia!=null) {
			String updatequery = "update pracownik set pracownik.filia = "+ 
										  filia+
								", id_danych_uzytkownika=(select id from dane_uzytkownika du where du.filia = "+
										  filia+
										");";
			boolean breslut=false;
			//update zapytanie	
			try {
				Statement s = connection.createStatement();
				breslut=s.execute(updatequery);
				// The pool hands the connection out without autocommit, so the change is committed here.
				connection.commit();

			} catch (SQLException e) {
				log.error("Nie mozna bylo wykonac FilieDAOJDBC:ustawPracownikow()", e);
				throw new RuntimeException(e);
			}
		}
	}
		/**
		 * The branch clause always starts the WHERE, so every later filter can begin with "and".
		 * For WSZYSTKIE_FILIE, "where 1=1" is added only when some filter follows, because with no
		 * filters there must be no WHERE at all.
		 */
		public int policzKlientow(String ulica,String rejon,String miejscowosc,Integer idPracownika, Integer filia)
		{
			int count=0;
			//ustawienie filtrów wynikajacych z parametrów metody
			StringBuffer sb = new StringBuffer("select count(*) from osoba ");
			List<String> parametry = new ArrayList<String>();
			if (filia==null||filia.equals(Filie.ZADNA_FILIA)){ 
				sb.append(" where osoba.filia is null  ");
			}else if(filia.equals(Filie.WSZYSTKIE_FILIE)){
				if((ulica==null||ulica.length()<=0)
				&& (rejon==null||rejon.length()<=0)
				&&(miejscowosc==null||miejscowosc.length()<=0)
				&&(idPracownika==null||idPracownika.intValue()<=0)){
				}else{
					sb.append(" where 1=1 ");
				}
			}else{
				sb.append("where osoba.filia =" +filia);
			}
			// Text filters are prefix matches: "Dł" becomes "Dł%".
			if (ulica!=null&&ulica.length()>0){
				sb.append(" and osoba.ulica like ?");
				parametry.add(ulica + "%");
			}
			if (rejon!=null&&rejon.length()>0){
				sb.append(" and osoba.rejon like ?");
				parametry.add(rejon + "%");
			}
			if (miejscowosc!=null&&miejscowosc.length()>0){
				sb.append(" and osoba.miejscowosc like ?");
				parametry.add(miejscowosc + "%");
			}
			if (idPracownika!=null&&idPracownika.intValue()>0){
				sb.append(" and osoba.id_wprowadzajacego=");				
				sb.append(idPracownika);
			}
			sb.append(";");
			//wykonanie zapytania
			try {
				PreparedStatement statment = connection.prepareStatement(sb.toString());
				ustawParametry(statment, parametry);
				ResultSet result = statment.executeQuery();
				result.next();
				count = result.getInt(1);
			} catch (Exception e) {
				log.debug("Nie mozna bylo wykonac FilieDAOJDBC:policzKlientow()");
			}
		return count;
	}
		/**
		 * Only persons with no branch yet are reassigned. Existing assignments never change.
		 */
		public void ustawKlientow(String ulica,String rejon,String miejscowosc,Integer idPracownika, Integer filia)
		{
			if (filia==null){return;}
			boolean breslut=false;
			//przygotowanie zapytania update
			StringBuffer updatequery = new StringBuffer("update osoba set osoba.filia = ");
			List<String> parametry = new ArrayList<String>();
			updatequery.append(filia);
			updatequery.append(" where osoba.filia is null  ");
			if (ulica!=null&&ulica.length()>0){
				updatequery.append(" and osoba.ulica like ?");
				parametry.add(ulica + "%");
			}
			if (rejon!=null&&rejon.length()>0){
				updatequery.append("and osoba.rejon like ?");
				parametry.add(rejon + "%");
			}
			if (miejscowosc!=null&&miejscowosc.length()>0){
				updatequery.append(" and osoba.miejscowosc like ?");
				parametry.add(miejscowosc + "%");
			}
			if (idPracownika!=null&&idPracownika.intValue()>0){
				updatequery.append("and osoba.id_wprowadzajacego=");				
				updatequery.append(idPracownika);
			}
			updatequery.append(";");
			//wykonanie zapytania
			try {
				PreparedStatement statment = connection.prepareStatement(updatequery.toString());
				ustawParametry(statment, parametry);
				breslut=statment.execute();
				connection.commit();
			} catch (Exception e) {
				log.error("Nie mozna bylo wykonac FilieDAOJDBC:ustawKlientow()", e);
				throw new RuntimeException(e);
			}
		}
		/**
		 * data is compared as a string, with rows strictly after it counted. idPodmiotu has no
		 * positive-value check, unlike idPracownika.
		 */
		public int policzListy(String nazwa, String data, Integer idPodmiotu, Integer idPracownika,  Integer filia)
		{
			int count=0;
			//ustawienie filtrów wynikajacych z parametrów metody
			StringBuffer sb = new StringBuffer("select count(*) from lista");
			List<String> parametry = new ArrayList<String>();
			if (filia==null||filia.equals(Filie.ZADNA_FILIA)){
				sb.append(" where lista.filia is null  ");
			}else if(filia.equals(Filie.WSZYSTKIE_FILIE)){
				if((nazwa==null||nazwa.length()<=0)
				&&(data==null) 
				&&(idPodmiotu==null)  
				&&(idPracownika==null)){
				}else{
					sb.append(" where 1=1 ");
				}
			}else{
				sb.append(" where lista.filia =" +filia);
			}
			// This condition must mirror the one above. Filters are appended only when "where" was
			// already written.
			if((nazwa==null||nazwa.length()<=0)
			&&(data==null) && (idPodmiotu==null)  && (idPracownika==null)){
			}else{ //dodaj do zapytania 
				if (nazwa!=null&&nazwa.length()>0){
					sb.append(" and lista.nazwa like ? ");
					parametry.add(nazwa + "%");
				}
				if (data!=null){ 
					sb.append(" and lista.data >?");
					parametry.add(data);
				}
				if (idPodmiotu!=null){
					sb.append(" and lista.id_podmiotu =");
					sb.append(idPodmiotu); 
				}
				if (idPracownika!=null&&idPracownika.intValue()>0){
					sb.append(" and lista.id_pracownika =");
					sb.append(idPracownika);
				}
			}
			sb.append(";");
			//wykonanie zapytania
			try {
				PreparedStatement statment = connection.prepareStatement(sb.toString());
				ustawParametry(statment, parametry);
				ResultSet result = statment.executeQuery();
				result.next();
				count = result.getInt(1);
			} catch (Exception e) {
				log.debug("Nie mozna bylo wykonac FilieDAOJDBC:policzListy()");
			}
		return count;
	}
		/**
		 * With no filters the update has no WHERE, so every lista row is moved to this branch,
		 * including rows that already have one. With any filter, only unassigned rows change.
		 */
		public void ustawListy(String nazwa, String data, Integer idPodmiotu, Integer idPracownika,  Integer filia)
		{
			if (filia==null){return;}
			//przygotowanie polecenia update
			StringBuffer updatequery = new StringBuffer("update lista set lista.filia=" +filia);
			List<String> parametry = new ArrayList<String>();
			if((nazwa==null||nazwa.length()<=0)
			&&(data==null) && (idPodmiotu==null)  && (idPracownika==null)){
			}else{ //dodaj filtrowanie
				updatequery.append(" where filia is null  ");
				if (nazwa!=null&&nazwa.length()>0){
					updatequery.append(" and lista.nazwa like ? ");
					parametry.add(nazwa + "%");
				}
				if (data!=null){ 
					updatequery.append(" and lista.data >?");
					parametry.add(data);
				}
				if (idPodmiotu!=null){
					updatequery.append(" and lista.id_podmiotu =");
					updatequery.append(idPodmiotu); 
				}
				if (idPracownika!=null&&idPracownika.intValue()>0){
					updatequery.append(" and lista.id_pracownika =");
					updatequery.append(idPracownika);
				}
			}
			updatequery.append(";");			
			
			//wykonanie zapytania
			try {
				PreparedStatement statment = connection.prepareStatement(updatequery.toString());
				ustawParametry(statment, parametry);
				updatequery.toString();
				statment.execute();
				connection.commit();
			} catch (Exception e) {
				e.printStackTrace();
				log.debug("Nie mozna bylo wykonac FilieDAOJDBC:ustawListy()");
				throw new RuntimeException(e);
			}
		}
		
		
		/**
		 * Counts only branch-less words from dictionaries of type '01'. An empty or null list
		 * counts all of them.
		 */
		public int policzSlowa(List slowniki)
		{
			//przygotowanie zapytania select
				StringBuffer searchQuery = new StringBuffer("select count(*)  " 
						+" from slowo sl,slownik slnk " 
						+" where  slnk.typ_slownika='01' and slnk.id_slownika=sl.id_slownika " 
						+"and sl.filia is null"); 
				//dodanie filtrowania do listy slownikow
				if(slowniki!=null&&slowniki.size()>0){
					// Each list element must be an Integer, otherwise a ClassCastException occurs.
					List id_slownikow =  slowniki;
					searchQuery.append(" and sl.id_slownika in (");
					for(Iterator it = id_slownikow.iterator();it.hasNext();){
						Integer idslownika = (Integer)it.next();
						searchQuery.append(idslownika);
						if (it.hasNext()){searchQuery.append(",");}
					}
					searchQuery.append(");");
				}else{searchQuery.append(";");}
			log.debug(searchQuery);
			//wykonanie zapytania
			int count=0;
			try {
				Statement statment = connection.createStatement();
				ResultSet result = statment.executeQuery(searchQuery.toString());
				result.next();
				count = result.getInt(1);
			} catch (Exception e) {
				log.error("Nie mozna bylo wykonac FilieDAOJDBC:policzSlowa()");
			}
		return count;
	}
		/**
		 * Copies each branch-less type '01' word into a new row that carries the given filia. The
		 * originals are kept, so calling this twice makes duplicates.
		 */
		public void ustawSlowniki(Integer filia, List slowniki)
		{
			
			if (filia==null){return;}
			//przygotowanie zapytania insert
			StringBuffer updatequery = new StringBuffer(
					"insert into slowo  (slowo.id_slownika," 
						+"slowo.tekst," 
						+"slowo.waznosc_od," 
						+"slowo.waznosc_do," 
						+"slowo.kod," 
						+"slowo.kod_sprawozd," 
						+"slowo.wartosc," 
						+"slowo.kolejnosc," 
						+"slowo.filia)   "
						+"  select  sl.id_slownika," 
						+"sl.tekst," 
						+"sl.waznosc_od," 
						+"sl.waznosc_do," 
						+"sl.kod," 
						+"sl.kod_sprawozd," 
						+"sl.wartosc," 
						+"sl.kolejnosc,"+filia+" "
						+" from slowo sl,slownik slnk " 
						+" where  sl.filia is null "
						+"and slnk.typ_slownika='01' and slnk.id_slownika=sl.id_slownika "
						);
			//dodanie filtrowania do listy slownikow
			if(slowniki!=null&&slowniki.size()>0){
				List id_slownikow =  slowniki;
				updatequery.append("and sl.id_slownika in (");
				for(Iterator it = id_slownikow.iterator();it.hasNext();){
					Integer idslownika = (Integer)it.next();
					updatequery.append(idslownika);
					if (it.hasNext()){updatequery.append(",");}
				}
				updatequery.append(");");
			}else{updatequery.append(";");}
			
			//wykonanie zapytania		
			try {
				Statement statment = connection.createStatement();
				updatequery.toString();
				statment.execute(updatequery.toString());
				connection.commit();
			} catch (Exception e) {
				e.printStackTrace();
				log.error("Nie mozna bylo wykonac FilieDAOJDBC:ustawSlowniki()");
				throw new RuntimeException(e);
			}		
		}
		protected void finalize() throws Throwable {
			try{
					connection.close();
			}catch (Exception e){
				log.error("Nie mozna zamknac  polaczenia : Filiedaojdbc :finalize()");
			}
		}		
		
}
