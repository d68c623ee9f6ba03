/*
 * Builds and sends key-exchange and masked channel packets using an RC4-style keystream. The
 * constructor first fills pubKeyGen with random bytes, then stores their RC4 encoding under
 * PVT_KEY1 in pubKeyEnc. It then derives codeBook_tx by keying RC4 with PVT_KEY2 followed by
 * pubKeyGen. respondToKeyRequest sends pubKeyEnc to the device. sendParam70 and sendParam71 XOR
 * their payloads with codeBook_tx entries chosen by two random header bytes. All RC4 steps share
 * permutation, rc4_i and rc4_j, so each derivation must start with init_RC4.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

public class Encrypt {

    private static final String PVT_KEY1 = "PVT_KEY1_PLACEHOLDER", PVT_KEY2 = "PVT_KEY2_PLACEHOLDER";
    /**
     * Working RC4 state shared by every keying and keystream call in this class.
     */
    private final byte permutation[] = new byte[256];
    private int rc4_i, rc4_j;
    /**
     * Mask table read by sendParam70 and sendParam71; it is fixed once the constructor has run.
     */
    private final byte codeBook_tx[] = new byte[256];
    private static final byte QB_WRITE = (byte) 0x80, QB_KEY_XFR = (byte) 0x45;
    /**
     * pubKeyGen holds the random key bytes in clear text, and pubKeyEnc holds their encoded copy
     * that is sent in the key-exchange packet.
     */
    private final byte pubKeyGen[] = new byte[15], pubKeyEnc[] = new byte[15];
    private int countdown;
    private Double previousRadioType;
    private final Random rnd = new SecureRandom();

    /**
     * The order matters: the codebook is keyed on pubKeyGen, so the key must be generated first.
     */
    public Encrypt() {
        generatePublicKey();
        btnCodeBookTx_Click();
    }

    /**
     * Ignores the request unless bytes 1–3 and 4–6 pair up so that each pair ORs to 0xFF. It then
     * sends a 22-byte packet with the encoded key at offsets 6–20.
     */
    public void respondToKeyRequest(MessageStructure mMsg) {

        if (mMsg.qType != MessageStructure.QType.QB) {
            throw new RuntimeException("Legacy encryption not supported for QX");
        }

        // check that packet header matches required protocol
        if ((U.int8(mMsg.msg[1]) | U.int8(mMsg.msg[4])) != 0xFF) {
            return;
        }
        if ((U.int8(mMsg.msg[2]) | U.int8(mMsg.msg[5])) != 0xFF) {
            return;
        }
        if ((U.int8(mMsg.msg[3]) | U.int8(mMsg.msg[6])) != 0xFF) {
            return;
        }

        // send requested data
        countdown = 10; //expect to send 10 packets
        Dbg.log("==sending encryption key as requested==");

        byte[] _msg = new byte[22];
        _msg[0] = (byte) 0x51;
        _msg[1] = (byte) 'B';
        _msg[2] = (byte) 0x0;
        _msg[3] = (byte) 0x11;
        _msg[4] = (byte) 0xC5; //0xC5 = Public Key Exchange
        _msg[5] = (byte) 0x01;
        System.arraycopy(pubKeyEnc, 0, _msg, 6, 15);
        // The checksum is 255 minus the sum of bytes 4–20, taken modulo 256 as it runs.
        int cs = 0;
        for(int i = 4; i <= 20; i++)
        {
            cs += _msg[i];
            cs %= 256;
        }
        _msg[21] = (byte)(255 - cs);
        S.connection().sendMessageToDevice(_msg, _msg.length);
    }

    /**
     * Each call spends one count and sends eight channels at 1500 with bank byte 2, until the
     * countdown reaches 0.
     */
    public void sendWakeup() {
        if (countdown < 1) return;
        countdown--;
        S.comms().encrypt.sendParam71(1500, 1500, 1500, 1500, 1500, 1500, 1500, 1500, false, (byte) 2);
    }

    public void resetWakeup() {
        // Gives sendWakeup 200 sends, compared with the 10 set by a key request.
        countdown = 200;
        previousRadioType = null;
    }




    /**
     * Packs eight 16-bit channels and a bank byte behind a 4-byte header, adds a checksum, then
     * masks bytes 4–21 with the codebook. Bytes 0–3, which include index1 and index2, are sent
     * unmasked.
     */
    public void sendParam71(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, boolean b1, byte pBanks)
    {
        //create byte array listed below
            //    1 byte  = 0xC7
            //    1 byte  = datatype
            //    1 byte  = key A
            //    1 byte  = key B
            //
            //    parameter channels
            //
            //        channel 1
            //         1 byte  = MSB Ch1
            //         1 byte  = LSB Ch1
            //
            //        channel 2
            //         1 byte  = MSB Ch2
            //         1 byte  = LSB Ch2
            //
            //        channel 3
            //         1 byte  = MSB Ch3
            //         1 byte  = LSB Ch3
            //
            //        channel 4
            //         1 byte  = MSB Ch4
            //         1 byte  = LSB Ch4
            //
            //        channel 5
            //         1 byte  = MSB Ch5
            //         1 byte  = LSB Ch5
            //
            //        channel 6
            //         1 byte  = MSB Ch6
            //         1 byte  = LSB Ch6
            //
            //        channel 7
            //         1 byte  = MSB Ch7
            //         1 byte  = LSB Ch7
            //
            //        channel 8
            //         1 byte  = MSB Ch8
            //         1 byte  = LSB Ch8
            //    banks
            //
            //    packet checksum
        byte[] _msg = new byte[22];

        // With index1 at most 104 and i at most 21, i + index1 + 4 never exceeds 129.
        int index1 = rnd.nextInt(105);
        int index2 = rnd.nextInt(127);  // range of 0 to 126
        int cs = 0;

        _msg[0] = (byte) 0xC7;
        _msg[1] = (byte) 0x03;
        _msg[2] = (byte) U.int8(index1);
        _msg[3] = (byte) U.int8(index2);
        // Channels are big-endian; for example 1500 (0x05DC) becomes 0x05 followed by 0xDC.
        _msg[4] = (byte) ((p1>>8) &0xff);
        _msg[5] = (byte) (p1 &0xff);

        _msg[6] = (byte) ((p2>>8) &0xff);
        _msg[7] = (byte) (p2 &0xff);

        _msg[8] =  (byte)((p3>>8) &0xff);
        _msg[9] =  (byte)(p3 &0xff);

        _msg[10] = (byte)((p4>>8) &0xff);
        _msg[11] = (byte)(p4 &0xff);

        _msg[12] = (byte)((p5>>8) &0xff);
        _msg[13] = (byte)(p5 &0xff);

        _msg[14] = (byte)((p6>>8) &0xff);
        _msg[15] = (byte)(p6 &0xff);

        _msg[16] = (byte)(p7>>8&0xff);
        _msg[17] = (byte)(p7 &0xff);

        _msg[18] = (byte)(p8>>8&0xff);
        _msg[19] = (byte)(p8 &0xff);

        _msg[20] = pBanks;

        // A true b1 adds 4 to the bank byte; for example bank 2 becomes 6.
        if (b1){
            _msg[20] = (byte) (_msg[20] + 4);
        }

        for(int i = 4; i <= 20; i++)
        {
            cs += (int) (_msg[i] % 256);
        }
        // The checksum is computed on the unmasked bytes and is then masked along with them.
        _msg[21] = (byte) U.int8(255 - (cs & 0xff));
        int codeAt;
        for(int i = 4; i <= 21; i++)
        {
            // Because % binds tighter than ^, this is index2 XOR (i + index1 + 4). Example: index1
            // = 0, index2 = 3 and i = 4 give 3 ^ 8, which is 11.
            codeAt = (int)((index2 ^ ((i + index1 + 4)) % 256) & 0xff);
            _msg[i] ^= codeBook_tx[codeAt];
        }
        S.comms().sendPacketTerm(_msg);
    }


    /**
     * Same layout as sendParam71 with a 0xC6 type and a ninth channel, which makes the packet 24
     * bytes with the bank at 22 and the checksum at 23.
     */
    public void sendParam70(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, boolean b1, byte pBanks)
    {
        //create byte array listed below
        //    1 byte  = 0xC6
        //    1 byte  = datatype
        //    1 byte  = key A
        //    1 byte  = key B
        //
        //    parameter channels
        //
        //        channel 1
        //         1 byte  = MSB Ch1
        //         1 byte  = LSB Ch1
        //
        //        channel 2
        //         1 byte  = MSB Ch2
        //         1 byte  = LSB Ch2
        //
        //        channel 3
        //         1 byte  = MSB Ch3
        //         1 byte  = LSB Ch3
        //
        //        channel 4
        //         1 byte  = MSB Ch4
        //         1 byte  = LSB Ch4
        //
        //        channel 5
        //         1 byte  = MSB Ch5
        //         1 byte  = LSB Ch5
        //
        //        channel 6
        //         1 byte  = MSB Ch6
        //         1 byte  = LSB Ch6
        //
        //        channel 7
        //         1 byte  = MSB Ch7
        //         1 byte  = LSB Ch7
        //
        //        channel 8
        //         1 byte  = MSB Ch8
        //         1 byte  = LSB Ch8
        //
        //        channel 9
        //         1 byte  = MSB Ch9
        //         1 byte  = LSB Ch9
        //    banks
        //
        //    packet checksum
        byte[] _msg = new byte[24];

        // With index1 at most 102 and i at most 23, i + index1 + 4 again stays within 129.
        int index1 = rnd.nextInt(103);
        int index2 = rnd.nextInt(127);  // range of 0 to 126
        int cs=0;

        _msg[0] = (byte) 0xC6;
        _msg[1] = (byte) 0x03;
        _msg[2] = (byte) U.int8(index1);
        _msg[3] = (byte) U.int8(index2);

        _msg[4] = (byte)(p1>>8&0xff);
        _msg[5] = (byte)(p1 &0xff);

        _msg[6] = (byte)(p2>>8&0xff);
        _msg[7] = (byte)(p2 &0xff);

        _msg[8] = (byte)(p3>>8&0xff);
        _msg[9] = (byte)(p3 &0xff);

        _msg[10] = (byte)(p4>>8&0xff);
        _msg[11] = (byte)(p4 &0xff);

        _msg[12] =  (byte)(p5>>8&0xff);
        _msg[13] =  (byte)(p5 &0xff);

        _msg[14] = (byte)(p6>>8&0xff);
        _msg[15] = (byte)(p6 &0xff);

        _msg[16] = (byte)(p7>>8&0xff);
        _msg[17] = (byte)(p7 &0xff);

        _msg[18] = (byte)(p8>>8&0xff);
        _msg[19] = (byte)(p8 &0xff);

         _msg[20] = (byte)(p9>>8&0xff);
        _msg[21] = (byte)(p9 &0xff);

        _msg[22] = pBanks;

        if (b1){
            _msg[22] = (byte) (_msg[22] + 4);
        }

        for(int i = 4; i <= 22; i++)
        {
            cs += (int) (_msg[i] % 256);
        }
        _msg[23] = (byte) U.int8(255 - (cs & 0xff));
        int codeAt;
        for(int i = 4; i <= 23; i++)
        {
            codeAt = (int)((index2 ^ ((i + index1 + 4)) % 256) & 0xff);
            _msg[i] ^= codeBook_tx[codeAt];
        }
        S.comms().sendPacketTerm(_msg);
    }

    /**
     * Resets permutation to the identity and both indices to 0; every key schedule must start from
     * here.
     */
    private void init_RC4()
    {
        int i;
        for (i = 0; i <= 255; i++)
            permutation[i] = (byte) i;
        rc4_i = 0;
        rc4_j = 0;
    }

    /**
     * Key-scheduling pass that uses the UTF-8 bytes of S as the key, repeated cyclically.
     */
    private void doKSA_String(String S)
    {
        byte temp;
        int klen;
        byte key[] = null;

        klen = S.length();

        try {
            key = S.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {}
        for (int i = 0; i <= 255; i++)
        {
            rc4_j = (rc4_j + U.int8(permutation[i]) + U.int8(key[i % klen])) % 256;
            temp = permutation[i];
            permutation[i] = permutation[rc4_j];
            permutation[rc4_j] = temp;
        }
        // Resets j after scheduling so the keystream or a following key pass starts from j = 0.
        rc4_j = 0;
    }

    /**
     * Same pass as doKSA_String but keyed on raw bytes. It does not re-initialise, so it further
     * scrambles whatever state the previous pass left.
     */
    private void doKSA_Bytes(byte[] by)
    {
        byte temp;
        int klen;

        klen = by.length;
        for (int i = 0; i <= 255; i++)
        {
            rc4_j = (rc4_j + U.int8(permutation[i]) + U.int8(by[i % klen])) % 256;
            temp = permutation[i];
            permutation[i] = permutation[rc4_j];
            permutation[rc4_j] = temp;
        }
        rc4_j = 0;
    }

    /**
     * Advances i and j, swaps the two entries, and returns the entry at their sum modulo 256,
     * giving one keystream byte.
     */
    private byte getPRGAOutput()
    {
        byte temp;

        rc4_i = (rc4_i + 1) % 256;
        rc4_j = (rc4_j + U.int8(permutation[rc4_i])) % 256;

        temp = permutation[rc4_i];
        permutation[rc4_i] = permutation[rc4_j];
        permutation[rc4_j] = temp;
        int int8 = (U.int8(permutation[rc4_i]) + U.int8(permutation[rc4_j])) % 256;
        return (permutation[int8]);
    }

    /**
     * Re-initialises and re-keys on each call, so the same passkey always yields the same stream.
     * XOR makes the same call both encode and decode data in place.
     */
    private void enDecode_Bytes(byte[] data, String passkey)
    {
        int i;
        int N = data.length;

        init_RC4();

        doKSA_String(passkey);

        for (i = 0; i <= N - 1; i++)
        {
            data[i] = (byte) ((U.int8(data[i])) ^ (getPRGAOutput()));


        }
    }



    private void generatePublicKey()
    {
        // Fills indices 0–13; index 14 keeps its initial value before encoding.
        for (int i = 0; i < 14; i++)
        {
            pubKeyGen[i] = (byte) (rnd.nextDouble() * 255d);
        }
        encodePubKey();
    }

    /**
     * Encodes pubKeyGen in place, copies the result to pubKeyEnc, then runs the same XOR stream
     * again, which restores pubKeyGen to its clear bytes.
     */
    private void encodePubKey()
    {

        enDecode_Bytes(pubKeyGen, PVT_KEY1);
        System.arraycopy(pubKeyGen, 0, pubKeyEnc, 0, 15);

        enDecode_Bytes(pubKeyGen, PVT_KEY1);
    }

    /**
     * Keys with PVT_KEY2 and then with pubKeyGen, and copies the resulting permutation into
     * codeBook_tx.
     */
    private void btnCodeBookTx_Click()
    {
        init_RC4();

        doKSA_String(PVT_KEY2);

        doKSA_Bytes(pubKeyGen);

        System.arraycopy(permutation, 0, codeBook_tx, 0, 255);

    }

}
