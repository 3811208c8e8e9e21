// Example for the charset library (com.ralvevo.characterencodingdetection.GuessEncoding): prints the
// charset that it guesses for the file named on the command line.
//   mvn -q test-compile exec:exec -Dmain=GuessEncodingExample -Dargs=FILE
import com.ralvevo.characterencodingdetection.GuessEncoding;

public class GuessEncodingExample {
    public static void main(String[] args) throws Exception {
        // Needs the file path as the first argument; without one, args[0] throws.
        System.out.println(GuessEncoding.readFileAsStringGuessEncoding(args[0]));
    }
}
