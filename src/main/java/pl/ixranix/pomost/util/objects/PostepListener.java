package pl.ixranix.pomost.util.objects;

/**
 * Callbacks for task progress: start with a name, percent updates, messages, then stop.
 */
public interface PostepListener {
	void postep(int procent);
	void start(String nazwa);
	void stop();
	void message(String message);
}
