/*
 * Writes a sample text in a given charset to a temporary file and checks which charset
 * GuessEncoding.readFileAsStringGuessEncoding names for it.
 */
package com.ralvevo.characterencodingdetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuessEncodingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String guess(String text, String charset) throws Exception {
        File f = folder.newFile();
        Files.write(f.toPath(), text.getBytes(Charset.forName(charset)));
        return GuessEncoding.readFileAsStringGuessEncoding(f.getPath());
    }

    @Test
    public void tellsUtf8FromASingleByteCharset() throws Exception {
        // The accented letters make the UTF-8 and Latin-1 bytes differ; ASCII-only text would give
        // the same bytes in both.
        String text = "Nome;Cognome;Città\nJosé;Conceição;São Paulo\nFrançois;Müller;Zürich\nNicolò;Perché;Forlì\n";
        assertEquals("UTF-8", guess(text, "UTF-8"));
        String latin = guess(text, "ISO-8859-1");
        assertNotEquals("UTF-8", latin);
        // The Latin-1 bytes are accepted under any ISO-8859 or windows-125x name, not only the one
        // they were written in.
        assertEquals(true, latin.startsWith("ISO-8859") || latin.startsWith("windows-125"));
    }

}
