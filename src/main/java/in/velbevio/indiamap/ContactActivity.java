/*
 * Sends feedback from a subject field and a message field as one plain-text email. The Send click
 * checks that the message is not blank, then hands sendMail to a new thread so the network call
 * stays off the UI thread. That thread posts the outcome back to the UI thread as a long Toast.
 * Each send builds its own mail Session from the system properties plus SMTP authentication.
 */
package in.velbevio.indiamap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Mails the user's subject and message to EmailPass.EMAIL, logged in as EmailPass.EMAIL. The SMTP
 * host and port are the system properties mail.smtp.host and mail.smtp.port when set, else
 * JavaMail's defaults.
 */
public class ContactActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and read on every Send click.
     */
    private EditText mySubject,myMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        mySubject = findViewById(R.id.subject);
        myMessage = findViewById(R.id.message);

        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String subject = mySubject.getText().toString();
                final String message = myMessage.getText().toString();
                // Only the message must hold non-blank text; an empty subject is still sent. A
                // blank message shows a short Toast at once and never starts a thread.
                if (message.trim().isEmpty()){
                    Toast.makeText(ContactActivity.this,"Please write a message",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Network work may not run on the UI thread; the result comes back to it as a Toast.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // sendMail blocks on this worker thread until the SMTP exchange finishes
                        // or fails.
                        final String result = sendMail(subject,message) ? "Message sent" : "Message could not be sent";
                        // Toasts are shown from the UI thread, so the result string is posted back
                        // to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ContactActivity.this,result,Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Returns true once the message has been handed to the SMTP server. Returns false if any
     * MessagingException is thrown while building or sending it.
     */
    private boolean sendMail(String subject, String message) {
        // Wrapping the system properties as defaults lets mail.smtp.host and mail.smtp.port set
        // elsewhere be seen. The put below stays in this copy and does not change the system
        // properties.
        Properties props = new Properties(System.getProperties());
        props.put("mail.smtp.auth","true");
        // Session.getInstance builds a new session on each call, so property changes made between
        // sends take effect. With mail.smtp.auth on, the Authenticator supplies the login when the
        // transport connects.
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(EmailPass.EMAIL,EmailPass.PASSWORD);
            }
        });
        try {
            MimeMessage mail = new MimeMessage(session);
            mail.setFrom(new InternetAddress(EmailPass.EMAIL));
            mail.setRecipient(Message.RecipientType.TO,new InternetAddress(EmailPass.EMAIL));
            mail.setSubject(subject);
            mail.setText(message);
            // Opens the connection, sends and closes it. A refused connection or a rejected login
            // surfaces here as a MessagingException.
            Transport.send(mail);
            return true;
        } catch (MessagingException e) {
            e.printStackTrace();
            return false;
        }
    }
}
