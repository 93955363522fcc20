/*
 * Drives the contact screen end to end against a Wiser SMTP server started on a free local port
 * before each test. ContactActivity's sendMail is pointed at that server through the mail.smtp
 * system properties. The send helper opens the screen from the home drawer, presses Send, and
 * pumps the main looper until a Toast appears. The tests then check both the Toast text and what
 * the server received.
 */
package in.velbevio.indiamap;

import static in.velbevio.indiamap.MainActivityTest.follow;
import static in.velbevio.indiamap.MainActivityTest.launch;
import static in.velbevio.indiamap.MainActivityTest.tapDrawerItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.subethamail.wiser.Wiser;
import org.subethamail.wiser.WiserMessage;

import java.net.ServerSocket;

/** The contact screen, against an SMTP server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    private Wiser server;

    /**
     * Binding port 0 makes the OS pick a free port. The socket is closed before Wiser binds to
     * that same port.
     */
    @Before
    public void startServer() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new Wiser();
        server.setHostname("localhost");
        server.setPort(port);
        server.start();
        // Read by sendMail through its Properties defaults, so mail goes to this server rather
        // than a real host.
        System.setProperty("mail.smtp.host", "localhost");
        System.setProperty("mail.smtp.port", Integer.toString(port));
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that later tests do not send to a port that is already closed.
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
    }

    /** Types into the contact screen, opened from the drawer, presses Send and waits for a toast. */
    static String send(String subject, String message) throws InterruptedException {
        MainActivity home = launch();
        tapDrawerItem(home, R.id.contact);
        ContactActivity contact = follow(home);
        ((EditText) contact.findViewById(R.id.subject)).setText(subject);
        ((EditText) contact.findViewById(R.id.message)).setText(message);
        contact.findViewById(R.id.send).performClick();
        // Polls for up to 200 × 50 ms = 10 seconds while the send thread runs. Idling the main
        // looper lets the posted Toast runnable execute.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mailsTheTypedMessageToTheSupportAddress() throws Exception {
        assertEquals("Message sent", send("Capitals", "Please add the new territories."));
        assertEquals(1, server.getMessages().size());
        WiserMessage mail = server.getMessages().get(0);
        // The envelope receiver shows where ContactActivity sent the mail, which must be the same
        // address it logs in with.
        assertEquals(EmailPass.EMAIL, mail.getEnvelopeReceiver());
        assertEquals("Capitals", mail.getMimeMessage().getSubject());
        // Trimmed because the plain-text body may come back with a trailing line break.
        assertEquals("Please add the new territories.", mail.getMimeMessage().getContent().toString().trim());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        // A whitespace-only message fails the trim check, so the Toast appears without any thread
        // starting.
        assertEquals("Please write a message", send("Capitals", "  "));
        assertTrue(server.getMessages().isEmpty());
    }

    @Test
    public void aFailedSendIsToasted() throws Exception {
        // With the server stopped, the connection fails and sendMail returns false. stopServer
        // calls stop again afterwards.
        server.stop();
        assertEquals("Message could not be sent", send("Capitals", "Hello"));
    }
}
