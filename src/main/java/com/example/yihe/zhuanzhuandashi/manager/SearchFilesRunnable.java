/*
 * Scans a folder with SearchFileManger.searchFiles, using rule as the extension list, and keeps
 * files of at most 100 MB. Each kept file becomes a FileInForBean with name, path, size, time and
 * a source label chosen from type, and the whole list is stored as JSON in SPUtils under a key
 * also chosen from type. run() does all of this on whatever thread executes it, and the search
 * stops early when SearchFileManger.isExit is set.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean;
import com.google.gson.Gson;
import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SearchFilesRunnable implements Runnable {

    String path;
    String type;
    String rule;
    /**
     * Created once in the constructor and only appended to by run(), so a second run of the same
     * instance stores the first run's entries along with the new ones.
     */
    List<FileInForBean> newList;
    SPUtils spUtils = SPUtils.getInstance();
    CountDownLatch countDownLatch;


    public SearchFilesRunnable(String path,String type,String rule) {

        this.path = path;
        this.type = type;
        this.rule = rule;

        newList = new ArrayList<>();

    }

    @Override
    public void run() {

        List<File> list = SearchFileManger.searchFiles(new File(path), rule);
        if(list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                // 1024*1024*100 is 104,857,600 bytes; a file of exactly that size is kept.
                if (FileUtils.getFileLength( list.get(i).getAbsolutePath())<=1024*1024*100) {
                    FileInForBean FileInForBean = new FileInForBean();
                    FileInForBean.setName(list.get(i).getName());
                    FileInForBean.setPath(list.get(i).getPath());
                    FileInForBean.setSize(FileUtils.getFileLength( list.get(i).getAbsolutePath()));
                    FileInForBean.setTime(list.get(i).lastModified());
                    // weixin, weixin2 and weixin3 share one label, and qq and qq2 share another;
                    // any unrecognised type falls to the last label.
                    if ("weixin".equals(type)||"weixin2".equals(type)||"weixin3".equals(type)){
                        FileInForBean.setOrigin("微信");
                    }else if("qq".equals(type)||"qq2".equals(type)){
                        FileInForBean.setOrigin("QQ");
                    }else if("app".equals(type)){
                        FileInForBean.setOrigin("本App");
                    }else{
                        FileInForBean.setOrigin("其他");
                    }

                    newList.add(FileInForBean);
                }
            }
        }

        // The JSON is written even when nothing matched, so an empty scan replaces the stored list
        // with "[]".
        String json = new Gson().toJson(newList);
        // Each known type has its own key; all unknown types share "otherList", so their results
        // overwrite one another.
        if ("weixin".equals(type)) {
            spUtils.put("weixinList",json);
        } else if ("weixin2".equals(type)) {
            spUtils.put("weixin2List",json);
        }else if ("weixin3".equals(type)) {
            spUtils.put("weixin3List",json);
        }else if ("qq".equals(type)) {
            spUtils.put("qqList",json);
        } else if ("qq2".equals(type)) {
            spUtils.put("qq2List",json);
        }else if("app".equals(type)){
            spUtils.put("appList",json);
        } else {
            spUtils.put("otherList",json);
        }


    }

    private void InsertImageDOM(String resource)throws IOException{
        PdfReader pdfreader = new PdfReader(resource,"".getBytes());
    }
}
