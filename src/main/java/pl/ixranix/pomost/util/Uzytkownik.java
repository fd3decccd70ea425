package pl.ixranix.pomost.util;

import java.util.Date;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * klasa reprezentujaca uzytkownika. 
 *
 */
public class Uzytkownik {

	public Pracownik pracownik;

	public String idSesji;

	public HttpSession session;

	/** Adres IP zalogowanego */
	public String ip;
	
	/** 
	 * Czas ostatniej aktywnosci uzytkownika. 
	 */
	public Date lastActionDate;
	
	/**
	 * Created lazily, so it is null until the first message or the first getMessagesAndClear.
	 */
	Vector<String> messages;

	public void sendMessage(String message) {
		if (messages == null) {
			messages = new Vector<String>();
		}
		messages.add(message);
	}

	/**
	 * Metoda wstawia w odpowiednim formacie czas ostatniej aktywnosci zalogowanego uzytkownika
	 */
	public String getYourLastTime() {
		if(lastActionDate == null)
			return "";
		return DateUtils.getCzasString(lastActionDate);
	}	
	
	/**
	 * Metoda wstawia w formacie imie nazwisko podanego pracownika
	 */
	public static String getUzytkownikNameAndSurname(Pracownik pracownik) {
		// A missing first name gives just the surname, while a missing surname leaves a trailing
		// space after the first name.
		if(pracownik != null) {
			String name = "";
			if(pracownik.getImie() != null)
				name = pracownik.getImie().trim() + " ";
			if (pracownik.getNazwisko() != null)
				name += pracownik.getNazwisko().trim();
			return name;
		} else {
			return "";
		}
	}	
	
	public Vector<String> getMessages() {
		return messages;
	}

	/**
	 * Returns the pending messages, possibly null, and starts a new empty list, so each message is
	 * handed out only once.
	 */
	public Vector<String> getMessagesAndClear() {
		Vector<String> mes = messages;
		messages = new Vector<String>();
		return mes;
	}

	public void setMessages(Vector<String> messages) {
		this.messages = messages;
	}

	public String getIdSesji() {
		return idSesji;
	}

	public void setIdSesji(String idSesji) {
		this.idSesji = idSesji;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Pracownik getPracownik() {
		return pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	public HttpSession getSession() {
		return session;
	}

	public void setSession(HttpSession session) {
		this.session = session;
	}

	public Date getLastActionDate() {
		return lastActionDate;
	}

	public void setLastActionDate(Date lastActionDate) {
		this.lastActionDate = lastActionDate;
	}

	/** The time of the user's last action, in the system's time zone; null before any. */
	public java.time.LocalDateTime getOstatniDostep() {
		return lastActionDate == null ? null
				: java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(lastActionDate.getTime()), java.time.ZoneId.systemDefault());
	}
}
