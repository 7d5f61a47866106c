/*
 * File helpers: checking a file's MD5 or SHA1 digest against an expected hex string, deleting a
 * file once it is older than a number of days, and collecting every non-directory file under a
 * folder. VerifierType supplies the algorithm name that VerifyFile passes to MessageDigest. The
 * methods share no state.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Stack;

public class Files {
    public static void download() {

    }

    /**
     * Streams the file through the digest in 2048-byte chunks, renders each digest byte as two
     * lowercase hex digits (MD5 gives 32 characters, SHA1 gives 40), and compares with verifyCode
     * after upper-casing both, so "AB12" matches "ab12".
     */
    public static boolean VerifyFile(File f, String verifyCode, VerifierType verifierType) {
        boolean VerifyResult = false;
        if (verifyCode != null && verifyCode != "" && f != null) {
            String resultCode = "";
            long startTime = System.currentTimeMillis();
            try {
                MessageDigest md = MessageDigest.getInstance(verifierType.getValue());
                try (InputStream fis = new BufferedInputStream(new FileInputStream(f))) {

                byte[] buffer = new byte[2048];
                int length = -1;

                while ((length = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, length);
                }
                }

                Formatter formatter = new Formatter();
                for (byte b : md.digest()) {
                    formatter.format("%02x", b);
                }
                resultCode = formatter.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            VerifyResult = verifyCode.toUpperCase().equals(resultCode.toUpperCase());
        }

        return VerifyResult;
    }

    /**
     * Deletes f when its last-modified time is not after now minus expireDays days; with
     * expireDays 7, a file changed 7 or more days ago is removed. A missing file, or expireDays of
     * zero or less, leaves it alone, and delete's result is not checked.
     */
    public static void DeleteOld(int expireDays, File f){
        if(f.exists() && expireDays>0){
            Date Today = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(Today);
            cal.add(Calendar.DAY_OF_YEAR, -expireDays);
            Date lastTime=new Date(f.lastModified());
            if(lastTime.after(cal.getTime())==false){
                f.delete();
            }
        }
    }

    /**
     * Walks the tree depth-first with an explicit stack instead of recursion, so deep trees cannot
     * overflow the call stack. The result holds files only, in stack-pop order rather than sorted
     * order; passing a plain file or an empty folder gives an empty list.
     */
    public static ArrayList<File> AllFilesInDir(File dir){
        if(dir==null) return null;
        ArrayList<File> files=new ArrayList<File>();

        Stack<File> s = new Stack<File>();
        s.clear();
        s.push(dir);
        while (!s.isEmpty()) {
            File f=s.pop();

            // listFiles returns null for a path that is not a readable directory; such a path is
            // skipped.
            File[] children = f.listFiles();
            if (children == null) continue;
            for(File f1: children){
                if(f1.isDirectory()){
                    s.push(f1);
                } else{
                    files.add(f1);
                }
            }
        }

        return files;
    }

    /**
     * Each constant holds the algorithm name passed to MessageDigest.getInstance.
     */
    public enum VerifierType {
        md5("MD5"),
        sha1("SHA1");

        private final String Value;

        VerifierType(String value) {
            this.Value = value;
        }

        public String getValue() {
            return Value;
        }
    }
}
