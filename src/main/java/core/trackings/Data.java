package core.trackings;

/** The payload of a data record (AdApplication.DataLog); the app sends none of its own. */
public class Data {
}
