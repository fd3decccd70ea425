package pl.ixranix.pomost.util.objects;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Progress state for a long task, polled from the session; procent is expected in 0..100.
 */
public class PostepInfo {
	int procent = 0 ;
	long startTime = 0;
	String timeLeft = "00h:00m:00s";
	String timeElapsed = "00h:00m:00s";
	String message = "";
	String nazwaZadania = "";
	private static final int ILE_WIADOMOSCI_WYSWIETLAC = 5;

	Queue messages = new LinkedList();
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	public Queue getMessages() {
		// Trims only one element per call, so the queue shrinks to five only across several calls.
		if(messages.size() > ILE_WIADOMOSCI_WYSWIETLAC)
			messages.poll();
		return messages;
	}
	public void setMessages(Queue messages) {
		this.messages = messages;
	}
	public String getNazwaZadania() {
		return nazwaZadania;
	}
	public void setNazwaZadania(String nazwaZadania) {
		this.nazwaZadania = nazwaZadania;
	}
	public int getProcent() {
		return procent;
	}
	public void setProcent(int procent) {
		this.procent = procent;
	}
	public String getTimeElapsed() {
		// The duration is split directly into hours, minutes and seconds.
		long ttime = System.currentTimeMillis()-startTime;
		Date d = new Date(ttime);
		NumberFormat nf = NumberFormat.getInstance();
		// Two integer digits only, so larger values are cut to their last two digits.
		nf.setMaximumIntegerDigits(2);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumFractionDigits(0);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		timeElapsed = nf.format(ttime/3600000)+"h:"+nf.format((ttime/60000)%60)+"m:"+nf.format((ttime/1000)%60)+"s";
		return timeElapsed;
	}
	public void setTimeElapsed(String timeElapsed) {
		this.timeElapsed = timeElapsed;
	}
	public String getTimeLeft() {
		long ttimeelapsed = System.currentTimeMillis()-startTime;
		// Remaining time scales elapsed time by the ratio of remaining to finished percent, e.g.
		// 30 s at 25% gives 30*75/25 = 90 s; at 0% it divides by 100.0 instead of zero.
		long ttimeleft = (long) (ttimeelapsed*((100-procent)/(procent!=0?procent:100.0f)));
		Date d = new Date(ttimeleft);
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumIntegerDigits(2);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumFractionDigits(0);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		timeLeft = nf.format(ttimeleft/3600000)+"h:"+nf.format((ttimeleft/60000)%60)+"m:"+nf.format((ttimeleft/1000)%60)+"s";
		return timeLeft;
	}
	public void setTimeLeft(String timeLeft) {
		this.timeLeft = timeLeft;
	}
	public String getStartTime() {
		return new Date(startTime).toString();
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public boolean isInProgress() {
		// True only strictly between the ends; 0 counts as not started.
		return (!(procent==100) && !(procent==0));
	}

}
